/*
 * Formats epoch-millisecond values and the current moment as strings using Android's DateFormat
 * patterns, and also returns the current time as a Date.
 */
package com.garberix.mvvmframework.util;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {

    public static String convertLongToDate(long dv) {
        // The default pattern puts the month first, with a two-digit month and day and a
        // four-digit year.
        return convertLongToDate(dv, "MM/dd/yyyy");
    }

    public static String convertLongToDate(long dv, String formatStr) {
        return DateFormat.format(formatStr, new Date(dv)).toString();
    }

    public static String getCurrentDateTime(String formatStr) {
        return DateFormat.format(formatStr, Calendar.getInstance().getTime()) + "";
    }

    public static Date getCurrentDateTime() {
        return Calendar.getInstance().getTime();
    }
}
