/*
 * Resolves a content Uri to the file path stored in its DATA column, taking the first row, or null
 * when the query yields no cursor or no rows.
 */
package com.garberix.mvvmframework.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class UriUtil {

    public static String getRealPathFromURI(Context context, Uri contentUri) {
        String path = null;
        String[] proj = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            try {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                if (cursor.moveToFirst()) {
                    path = cursor.getString(column_index);
                }
            } finally {
                // Runs even when the DATA column is absent and the lookup throws.
                cursor.close();
            }
        }
        return path;
    }
}
