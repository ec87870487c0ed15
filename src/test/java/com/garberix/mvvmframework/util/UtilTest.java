/*
 * Checks StringUtil, FileUtil, DateTimeUtil and UriUtil against fixed expected values in one test.
 * PathProvider is a content provider registered under the media.test authority, so UriUtil's query
 * gets a cursor the test controls. The default time zone is set to UTC before the date checks, so
 * epoch milliseconds format the same on any machine.
 */
package com.garberix.mvvmframework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    /**
     * Answers a query with one row whose data column is the queried path, or with no rows for a
     * deleted item.
     */
    public static class PathProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The row added below has a single value, so the caller's projection must name exactly
            // one column, or MatrixCursor.addRow throws IllegalArgumentException.
            MatrixCursor cursor = new MatrixCursor(projection);
            // A path starting with /deleted gives an empty cursor, which getRealPathFromURI is
            // expected to turn into null.
            if (!uri.getPath().startsWith("/deleted")) {
                cursor.addRow(new Object[]{"/sdcard" + uri.getPath()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void utilitiesDoWhatTheirNamesSay() throws Exception {
        assertEquals("07", StringUtil.asTwoDigit(7));
        assertEquals("42", StringUtil.asTwoDigit(42));
        // 125000 ms is 2 min 5 s and gives "02:05", while 3661000 ms is 1 h 1 min 1 s and gets an
        // hours field.
        assertEquals("02:05", StringUtil.convertToTime(125_000));
        assertEquals("01:01:01", StringUtil.convertToTime(3_661_000));
        assertTrue(StringUtil.emailValidate("jane.doe@mail.example.org"));
        assertFalse(StringUtil.emailValidate("jane.doe@example"));
        assertFalse(StringUtil.emailValidate(""));
        // The standard SHA-1 test vector for "abc", written as lowercase hex.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", StringUtil.stringToSHA1("abc"));
        assertNotEquals(StringUtil.stringToSHA1("пароль"), StringUtil.stringToSHA1("密码密码密码"));
        // Each byte is taken as unsigned: -1 gives ff and -128 gives 80, both padded to two
        // digits.
        assertEquals("00ff7f80", StringUtil.byteToHexString(new byte[]{0, -1, 127, -128}));

        File file = File.createTempFile("size", ".bin");
        Files.write(file.toPath(), new byte[3 * 1024 + 500]);
        // 3 * 1024 + 500 = 3572 bytes, or about 3.49 units of 1024 bytes, which comes out as 3.
        assertEquals(3, FileUtil.getFileSize(file.getPath()));

        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertEquals("03/04/2021", DateTimeUtil.convertLongToDate(1_614_816_000_000L));
        // This is 36,000,000 ms, that is 10 hours, after the previous timestamp, so the same day
        // at 10:00 UTC.
        assertEquals("2021-03-04 10:00", DateTimeUtil.convertLongToDate(1_614_852_000_000L, "yyyy-MM-dd HH:mm"));

        Robolectric.setupContentProvider(PathProvider.class, "media.test");
        assertEquals("/sdcard/images/7", UriUtil.getRealPathFromURI(RuntimeEnvironment.getApplication(),
                Uri.parse("content://media.test/images/7")));
        assertNull(UriUtil.getRealPathFromURI(RuntimeEnvironment.getApplication(),
                Uri.parse("content://media.test/deleted/8")));
    }
}
