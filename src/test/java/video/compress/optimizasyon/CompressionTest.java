/*
 * Runs real compressions end to end: a clip made with ffmpeg goes through the options screen, a
 * chosen level and the processing screen, and the output lands in Movies/Videopress under the
 * input's own name. compress drives those screens, result polls for the result screen's intent,
 * and answer presses a button on the top dialog. The output path is the same for each run, so a
 * later run replaces the earlier file.
 */
package video.compress.optimizasyon;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import video.compress.optimizasyon.activity.IslemActivity;
import video.compress.optimizasyon.activity.SikistirActivity;
import video.compress.optimizasyon.activity.SonucActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: compression into Movies/Videopress, its stop and its back button. */
@RunWith(RobolectricTestRunner.class)
public class CompressionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File output;

    @Before
    public void videopress() {
        // The gallery and the compressed list make this folder when they open.
        File videopress = new File(Environment.getExternalStorageDirectory(), "Movies/Videopress");
        videopress.mkdirs();
        // The expected output is the input's name inside Videopress, with the + kept.
        output = new File(videopress, "clip+1.mp4");
    }

    private static IslemActivity compress(File video, int level) {
        SikistirActivity options = OptionsTest.options(video);
        options.findViewById(level).performClick();
        return Flow.start(Flow.tap(options.findViewById(R.id.sikistir), IslemActivity.class));
    }

    private static Intent result() throws InterruptedException {
        AtomicReference<Intent> result = new AtomicReference<>();
        // next removes the intent it returns, so once an intent is seen it is kept instead of
        // asking again and losing it.
        Flow.waitFor(() -> result.updateAndGet(seen -> seen != null ? seen : Flow.next()) != null);
        assertEquals(SonucActivity.class.getName(), result.get().getComponent().getClassName());
        return result.get();
    }

    private static void answer(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Idling runs the click's posted work before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void compressesIntoVideopressThenShowsTheResult() throws Exception {
        File video = Flow.video(folder.getRoot(), "clip+1.mp4", 320, 240, 2);
        IslemActivity islem = compress(video, R.id.contraint_small_root);
        assertEquals("clip+1.mp4", Flow.text(islem, R.id.name));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent result = result();
        // The source path arrives decoded and without its leading slash, while the output path is
        // absolute.
        assertEquals(Flow.decoded(video), result.getStringExtra("donusturulecekVideoYolu"));
        assertEquals(output.getAbsolutePath(), result.getStringExtra("donusturulenVideoYolu"));
        assertTrue(output.length() > 0 && output.length() < video.length());
        assertTrue(((ProgressBar) islem.findViewById(R.id.progressBar)).getProgress() > 0);
        assertTrue(islem.isFinishing());
    }

    @Test
    public void smallerLevelsGiveSmallerFiles() throws Exception {
        File video = Flow.video(folder.getRoot(), "clip+1.mp4", 320, 240, 2);
        long[] sizes = new long[OptionsTest.LEVELS.length];
        for (int i = 0; i < OptionsTest.LEVELS.length; i++) {
            compress(video, OptionsTest.LEVELS[i]);
            result();
            // Each run overwrites the same output, so its size is read before the next run starts.
            sizes[i] = output.length();
        }
        // The fourth level in LEVELS must give the smallest file, and the first three must give
        // files that rise in size in order.
        assertTrue(sizes[3] < sizes[0] && sizes[0] < sizes[1] && sizes[1] < sizes[2]);
    }

    @Test
    public void stopAsksThenCancelsAndRemovesThePartialFile() throws Exception {
        // Long enough that the compression is still running when it is stopped.
        File video = Flow.video(folder.getRoot(), "clip+1.mp4", 1280, 720, 30);
        IslemActivity islem = compress(video, R.id.contraint_small_root);
        ProgressBar progress = islem.findViewById(R.id.progressBar);
        // Waiting for some progress makes sure the stop lands on a compression that is already
        // under way.
        Flow.waitFor(() -> progress.getProgress() > 0);
        islem.findViewById(R.id.stop_btn).performClick();
        // Here the negative button is the one that confirms stopping.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Operation stopped", ((TextView) islem.findViewById(R.id.stop_btn)).getText().toString());
        // The partial output is removed off the main thread, so the test waits for it to vanish;
        // no result screen follows, and the processing screen stays open.
        Flow.waitFor(() -> !output.exists());
        assertNull(Flow.next());
        assertFalse(islem.isFinishing());
    }

    @Test
    public void backAsksThenCloses() throws Exception {
        // A missing input is enough here, since only the back dialog is tested.
        IslemActivity islem = compress(new File(folder.getRoot(), "missing.mp4"), R.id.contraint_small_root);
        islem.onBackPressed();
        // The positive answer keeps the screen open; a second back press answered with the
        // negative button closes it.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(islem.isFinishing());
        islem.onBackPressed();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(islem.isFinishing());
    }
}
