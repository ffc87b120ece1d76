package video.compress.optimizasyon;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;

import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The picked file's path, which job 4 rests on. */
@RunWith(RobolectricTestRunner.class)
public class FilePathUtilsTest {
    private static RoboCursor data(Context context, Uri uri, String path) {
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.MediaColumns.DATA));
        cursor.setResults(new Object[][]{{path}});
        shadowOf(context.getContentResolver()).setCursor(uri, cursor);
        return cursor;
    }

    @Test
    public void resolvesFileMediaAndMediaDocumentUris() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("/sdcard/DCIM/a.mp4", FilePathUtils.getPath(Uri.parse("file:///sdcard/DCIM/a.mp4"), context));

        Uri media = Uri.parse("content://media/external/video/media/3");
        data(context, media, "/sdcard/DCIM/b.mp4");
        assertEquals("/sdcard/DCIM/b.mp4", FilePathUtils.getPath(media, context));

        RoboCursor videos = data(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/c.mp4");
        Uri document = DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "video:9");
        assertEquals("/sdcard/DCIM/c.mp4", FilePathUtils.getPath(document, context));
        assertArrayEquals(new String[]{"9"}, videos.selectionArgs);
    }

    @Test
    public void unresolvableUrisGiveNull() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(FilePathUtils.getPath(Uri.parse("https://example.com/a.mp4"), context));
        assertNull(FilePathUtils.getPath(DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:9"), context));
        assertNull(FilePathUtils.getPath(Uri.parse("content://media/external/video/media/404"), context));
    }
}
