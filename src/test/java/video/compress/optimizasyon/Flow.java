package video.compress.optimizasyon;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Moves through the app the way a user does, and sets up the device's videos. */
final class Flow {
    private Flow() {
    }

    /** Starts the activity that an intent names, through its whole start-up. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        try {
            // The class is loaded by the intent's name, so callers get the typed activity the app
            // asked for.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() drives create, start, resume and visible, as a real launch does.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The activity that the app asked for last, or null. */
    static Intent next() {
        // Each started intent is handed out once and then removed from the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps a view and returns what it asked to start, checking that it is the expected screen. */
    static Intent tap(View view, Class<? extends Activity> expected) {
        view.performClick();
        // Idling first runs whatever the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = next();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main looper until the condition holds, for work that other threads post to it. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Two minutes allows for real encoding in the compression tests.
        long end = System.currentTimeMillis() + 120_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // The pause lets background threads post their work between looper runs.
            Thread.sleep(20);
        }
    }

    /** Pulls the list down, as a user does to refresh it. */
    static void refresh(SwipeRefreshLayout swipe) throws Exception {
        // The listener is a private field read by reflection. Calling it runs the refresh without
        // the pull gesture or its spinner.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /** A real video made with ffmpeg, whose metadata the device reports. */
    static File video(File dir, String name, int width, int height, int seconds) throws Exception {
        File file = new File(dir, name);
        // This needs ffmpeg on the PATH. It draws a 25 fps test pattern, overwrites any old file,
        // and encodes with MPEG-4 at -q:v 2.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc2=size=" + width + "x" + height + ":rate=25", "-t", String.valueOf(seconds),
                "-c:v", "mpeg4", "-q:v", "2", "-f", "mp4", file.getPath()).inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        // Robolectric's retriever reads no file, so the size and length are registered for it; the
        // duration is in milliseconds.
        metadata(file, width, height, seconds * 1000);
        return file;
    }

    static void metadata(File file, int width, int height, long duration) {
        String path = file.getAbsolutePath();
        // Metadata is keyed by absolute path, so the app must open exactly this path to see it.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
    }

    /** The device's answer to a query of this URI: one _data row for each path. */
    static RoboCursor paths(Uri uri, String... paths) {
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(MediaStore.MediaColumns.DATA));
        Object[][] rows = new Object[paths.length][];
        for (int i = 0; i < paths.length; i++) {
            rows[i] = new Object[]{paths[i]};
        }
        cursor.setResults(rows);
        // The cursor is tied to this exact URI and replaces any earlier one.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(uri, cursor);
        return cursor;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A file of the given size, for screens that only read a file's length. */
    static File file(File dir, String name, long bytes) throws Exception {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength gives the file its size without writing video data.
            out.setLength(bytes);
        }
        return file;
    }

    /** The path that the gallery and list buttons hand on: the file URI less "file:///". */
    static String handedOn(File file) {
        // With "/sdcard/a.mp4" this gives "sdcard/a.mp4". Uri.fromFile percent-encodes, so "+"
        // shows as "%2B".
        return Uri.fromFile(file).toString().substring(8);
    }

    /** That path as the options screen decodes and hands it on. */
    static String decoded(File file) {
        // With "/sdcard/clip+1.mp4" this gives "sdcard/clip+1.mp4", unencoded.
        return file.getAbsolutePath().substring(1);
    }
}
