package com.calronix.vision.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormater {

    /**
     * Turns a server date such as "2017-02-15 21:30:00" into "21:30". A value in any other
     * format is returned unchanged.
     */
    public static String parseDateToHHmm(String date) {
        try {
            // New formatters on each call, as SimpleDateFormat is not thread-safe. Trailing text
            // is ignored: "2017-02-15 21:30:00.0" gives "21:30".
            return new SimpleDateFormat("HH:mm", Locale.US).format(
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
