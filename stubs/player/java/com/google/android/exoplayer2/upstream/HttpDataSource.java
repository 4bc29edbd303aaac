// Stand-in for the ExoPlayer r2.0/2.1-era player library (not served by any registry): it plays nothing.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface HttpDataSource extends DataSource {

    interface Factory extends DataSource.Factory {
    }

    /** A load refused by the server with an HTTP status outside 2xx. */
    class InvalidResponseCodeException extends IOException {

        public final int responseCode;

        /**
         * Holds only the code, while the library's exception also carries the response headers and
         * the DataSpec.
         */
        public InvalidResponseCodeException(int responseCode) {
            super("Response code: " + responseCode);
            this.responseCode = responseCode;
        }
    }
}
