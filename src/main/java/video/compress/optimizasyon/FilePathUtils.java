/*
 * Resolves a picked file or content URI to a filesystem path by reading the MediaStore _data
 * column. getPath sorts the URI by scheme and authority, and it hands the two MediaStore cases to
 * getDataColumn, which runs one query and reads the first row.
 */
package video.compress.optimizasyon;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * Turns the URI that the video picker returns into a file path.
 */
public class FilePathUtils {
    private static final String MEDIA_DOCUMENTS = "com.android.providers.media.documents";

    /** The file path behind a file:, media-documents or media content URI, else null. */
    public static String getPath(Uri uri, Context context) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (MEDIA_DOCUMENTS.equals(uri.getAuthority())) {
            // A document id such as video:9 splits into a kind and a row id; an id with no colon,
            // or with extra colons, gives a length other than 2 and so null.
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            if (split.length == 2 && "video".equals(split[0])) {
                return getDataColumn(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority())) {
            return getDataColumn(context, uri, null, null);
        }
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // Try-with-resources closes the cursor on every path; a null cursor or one with no rows
        // gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
            }
        }
        return null;
    }
}
