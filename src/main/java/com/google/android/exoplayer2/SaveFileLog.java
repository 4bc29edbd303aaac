/*
 * Each of the three public methods is synchronized on the class, so an append never interleaves
 * with a read or a delete of the same file. Every I/O failure is printed and swallowed, so no
 * caller sees an exception.
 */
package com.google.android.exoplayer2;

import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A small error log in external storage: write() appends a time-stamped line, read() returns the
 * text (sent to the server by SetErrorLoging) and reset() empties it once it has been sent.
 */
public class SaveFileLog {

    /**
     * The path is computed once, when the class loads, so any later change of the storage
     * directory is not followed.
     */
    private static final String LOG_FILE_PATH =
            Environment.getExternalStorageDirectory().getPath() + File.separator + "vision_error.log";

    public static synchronized void write(String message) {
        // Each entry is one line: the local time as yyyy-MM-dd HH:mm:ss, a space, the message and
        // a newline.
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())
                + " " + message + "\n";
        OutputStream out = null;
        try {
            // Append mode keeps the earlier lines and creates the file on the first write.
            out = new FileOutputStream(LOG_FILE_PATH, true);
            out.write(line.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /** Returns the logged text, or "" when nothing has been logged. */
    public static synchronized String read() {
        File file = new File(LOG_FILE_PATH);
        if (!file.exists()) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from the file length at read time. One read may return fewer
            // bytes, so the loop fills the buffer in chunks. It stops early at end of stream,
            // leaving total below the buffer length.
            byte[] data = new byte[(int) file.length()];
            int total = 0;
            int count;
            while (total < data.length && (count = in.read(data, total, data.length - total)) != -1) {
                total += count;
            }
            // Only the total bytes actually read are decoded.
            return new String(data, 0, total, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            close(in);
        }
    }

    public static synchronized void reset() {
        // The delete result is ignored; a missing file is simply left missing.
        new File(LOG_FILE_PATH).delete();
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
