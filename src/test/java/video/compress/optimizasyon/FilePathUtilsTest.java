/*
 * Tests FilePathUtils.getPath against the shadow content resolver. Flow.paths registers a one-row
 * _data cursor for a URI, so each media lookup gets a known answer.
 */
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

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The picked file's path, which job 4 rests on. */
@RunWith(RobolectricTestRunner.class)
public class FilePathUtilsTest {
    @Test
    public void resolvesFileMediaAndMediaDocumentUris() {
        Context context = RuntimeEnvironment.getApplication();
        // A file URI needs no query; its path comes back as it stands.
        assertEquals("/sdcard/DCIM/a.mp4", FilePathUtils.getPath(Uri.parse("file:///sdcard/DCIM/a.mp4"), context));

        Uri media = Uri.parse("content://media/external/video/media/3");
        Flow.paths(media, "/sdcard/DCIM/b.mp4");
        assertEquals("/sdcard/DCIM/b.mp4", FilePathUtils.getPath(media, context));

        RoboCursor videos = Flow.paths(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/c.mp4");
        // The document id video:9 must become a query of the external video table for row 9, which
        // the recorded selection arguments confirm.
        Uri document = DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "video:9");
        assertEquals("/sdcard/DCIM/c.mp4", FilePathUtils.getPath(document, context));
        assertArrayEquals(new String[]{"9"}, videos.selectionArgs);
    }

    @Test
    public void unresolvableUrisGiveNull() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(FilePathUtils.getPath(Uri.parse("https://example.com/a.mp4"), context));
        // An image document is turned down by its kind before any query.
        assertNull(FilePathUtils.getPath(DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:9"), context));
        // No cursor is registered for this URI, so the lookup finds no row and gives null.
        assertNull(FilePathUtils.getPath(Uri.parse("content://media/external/video/media/404"), context));
    }
}
