/*
 * Groups string helpers for zero-padded time text, lowercase hex of byte arrays, SHA-1 digests,
 * email pattern checks, date formatting, MIME lookup by extension, MediaStore thumbnail lookup and
 * asset file reading. stringToSHA1 hashes with MessageDigest and passes the digest to
 * convertToHex, and convertToTime builds each field through asTwoDigit. The helpers keep no shared
 * state.
 */
package com.garberix.mvvmframework.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.webkit.MimeTypeMap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * Pads only single digits, so 7 gives "07", while 125 stays "125".
     */
    public static String asTwoDigit(long value) {
        String str = "";
        if (value < 10) {
            str = "0";
        }
        return str + String.valueOf(value);
    }

    public static String byteToHexString(byte[] buf) {
        StringBuilder strBuf = new StringBuilder();
        for (byte b : buf) {
            // high nibble first, then low nibble
            for (int i = 0; i < 2; i++) {
                // Masking after sign extension keeps only the high nibble, 0 to 15, which maps to
                // '0'-'9' or 'a'-'f'.
                int value = (b & 0xF0) >> 4;
                strBuf.append((char) (value >= 0 && value <= 9 ? '0' + value : 'a' + value - 10));
                // Shifting moves the low nibble up, so byte 0x3C yields "3" and then "c".
                b <<= 4;
            }
        }
        return strBuf.toString();
    }

    /**
     * Walks the nibbles the same way as byteToHexString, and serves the SHA-1 output.
     */
    private static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte aData : data) {
            for (int j = 0; j < 2; j++) {
                int value = (aData & 0xF0) >> 4;
                buf.append((char) (value >= 0 && value <= 9 ? '0' + value : 'a' + value - 10));
                aData <<= 4;
            }
        }
        return buf.toString();
    }

    public static String convertToTime(long millisecond) {
        long second = millisecond / 1000;
        long hour, min, sec;
        hour = second / 3600;
        min = (second - (hour * 3600)) / 60;
        sec = second - ((hour * 3600) + (min * 60));
        // Hours appear only when nonzero and are not wrapped at 24. For example, 3,725,000 ms
        // gives 3725 s, which is 1 h, 2 min and 5 s, so "01:02:05", while 65,000 ms gives "01:05".
        if (hour == 0) {
            return asTwoDigit(min) + ":" + asTwoDigit(sec);
        } else {
            return asTwoDigit(hour) + ":" + asTwoDigit(min) + ":" + asTwoDigit(sec);
        }
    }

    public static boolean emailValidate(String email) {
        if ((email != null) && (!email.isEmpty())) {
            // The address needs at least one dot after the at sign and a final label of two or
            // more letters, and the pattern is recompiled on each call.
            Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
            Matcher matcher = pattern.matcher(email);
            return matcher.matches();
        }
        return false;
    }

    public static String getDate(long milliseconds) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        calendar.setTimeInMillis(milliseconds);
        // Uses a twelve-hour clock with an AM/PM marker, in the default locale's calendar.
        String date = DateFormat.format("yyyy-MM-dd hh:mm:ss a", calendar).toString();
        return date;
    }

    public static String getMimeType(String filePath) {
        String type = null;
        // Only the extension matters, and getMimeTypeFromExtension gives null for unknown ones.
        String extension = MimeTypeMap.getFileExtensionFromUrl(filePath);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    public static String getThumbnailPath(Context context, String path) {
        String thumbPath = null;
        try {
            String[] descProjection = {MediaStore.Images.Media._ID};
            String[] selectionArgs = new String[]{path};
            Cursor imageCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    descProjection, MediaStore.Images.Media.DATA + "=?", selectionArgs, null);

            // Stays -1 when no image row has this path.
            long tmpCursorId = -1;
            if (imageCursor != null && imageCursor.moveToFirst()) {
                tmpCursorId = imageCursor.getInt(imageCursor
                        .getColumnIndex(MediaStore.Images.Media._ID));
            }
            imageCursor.close();
            Cursor c = MediaStore.Images.Thumbnails.queryMiniThumbnail(
                    context.getContentResolver(), tmpCursorId, MediaStore.Images.Thumbnails.MINI_KIND,
                    null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                thumbPath = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Thumbnails.DATA));
            }
            c.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any failure or missing thumbnail falls back to the input path.
        if (!TextUtils.isEmpty(thumbPath)) {
            return thumbPath;
        } else {
            return path;
        }
    }

    public static String readAssetFile(Context context, String fileName) {
        StringBuilder buf = new StringBuilder();
        try {
            InputStream json = context.getAssets().open(fileName);
            BufferedReader in = new BufferedReader(new InputStreamReader(json, "UTF-8"));
            String str;
            // readLine drops line endings, so the lines are joined with no separator.
            while ((str = in.readLine()) != null) {
                buf.append(str);
            }
            in.close();
        } catch (IOException e) {
            // On failure, whatever was read so far is returned, which may be nothing.
            e.printStackTrace();
        }
        return buf.toString();
    }

    public static String stringToSHA1(String password) {
        MessageDigest sha1 = null;
        try {
            sha1 = MessageDigest.getInstance("SHA-1");
            byte[] bytes = password.getBytes("UTF-8");
            sha1.update(bytes, 0, bytes.length);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // This is null only when SHA-1 is unavailable, and the caller then gets an empty string.
        if (sha1 == null) {
            return "";
        }
        byte[] sha1hash = sha1.digest();
        // The twenty digest bytes become 40 lowercase hex characters.
        return convertToHex(sha1hash);
    }
}
