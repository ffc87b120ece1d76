/*
 * Robolectric tests for SonucActivity, the screen shown after a compression. result() writes a 3
 * MB source into the temp folder and a 500 KB output under external storage. It then starts the
 * screen with both paths, a 320x240 size and the source size in KB. One test checks the shown
 * values, sharing, the player, navigation and the pro link. The other checks that the rating
 * dialog appears until the user rates.
 */
package video.compress.optimizasyon;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

import video.compress.optimizasyon.activity.HomeActivity;
import video.compress.optimizasyon.activity.SonucActivity;
import video.compress.optimizasyon.activity.VideoActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8, 9, 10 and 12: the result, its rating dialog, the player and the pro button. */
@RunWith(RobolectricTestRunner.class)
public class ResultTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The result screen as the compression opens it. */
    private SonucActivity result() throws Exception {
        File source = Flow.file(folder.getRoot(), "clip.mp4", 3 * 1024 * 1024);
        // The output lives in Movies/Videopress in external storage, and the share test expects
        // its content URI to end in compressed/clip.mp4.
        File output = Flow.file(new File(Environment.getExternalStorageDirectory(), "Movies/Videopress"), "clip.mp4", 500 * 1024);
        return Flow.start(new Intent(RuntimeEnvironment.getApplication(), SonucActivity.class)
                .putExtra("donusturulecekVideoYolu", Flow.decoded(source))
                .putExtra("donusturulenVideoYolu", output.getAbsolutePath())
                .putExtra("width", 320).putExtra("height", 240).putExtra("boyut", 3072L));
    }

    @Test
    public void showsSharesAndPlaysTheOutput() throws Exception {
        SonucActivity result = result();
        String output = new File(Environment.getExternalStorageDirectory(), "Movies/Videopress/clip.mp4").getAbsolutePath();
        assertEquals("clip.mp4", Flow.text(result, R.id.name));
        // boyut shows the output file's own 500 KB, while byt shows the source size passed in,
        // 3072 KB, as 3.00 MB.
        assertEquals("500.00 KB", Flow.text(result, R.id.boyut));
        assertEquals("3.00 MB", Flow.text(result, R.id.byt));
        assertEquals("320x240 px", Flow.text(result, R.id.cozunurluk));
        assertEquals("320x240 px", Flow.text(result, R.id.cznrlk));

        result.findViewById(R.id.paylas).performClick();
        // The send intent is wrapped in a chooser, and its stream is a content URI under the
        // provider authority rather than the file path.
        Intent share = Flow.next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("video/*", share.getType());
        assertEquals(Uri.parse("content://video.compress.optimizasyon.provider/compressed/clip.mp4"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));

        assertEquals(output, Flow.tap(result.findViewById(R.id.galerideac), VideoActivity.class).getStringExtra("videoYolu"));
        // The player is started from the very intent the play button produced; its VideoView must
        // hold the output path and be in the started state.
        VideoActivity player = Flow.start(Flow.tap(result.findViewById(R.id.play), VideoActivity.class));
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals(output, video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        Flow.tap(result.findViewById(R.id.geri), HomeActivity.class);
        assertTrue(result.isFinishing());
        // geri finishes the first screen, so menu is tried on a second, freshly built result
        // screen.
        Flow.tap(result().findViewById(R.id.menu), HomeActivity.class);

        result.findViewById(R.id.pro).performClick();
        assertEquals(Uri.parse("market://details?id=video.compress.optimizasyonpro"), Flow.next().getData());
    }

    @Test
    public void ratingIsAskedForUntilTheUserRates() throws Exception {
        result();
        // A result screen opened with nothing stored shows the rating dialog at once.
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets any work posted by the positive button run before the store
        // intent and the stored flag are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("market://details?id=video.compress.optimizasyon"), Flow.next().getData());
        assertTrue(new SharedPrefManager(RuntimeEnvironment.getApplication()).getBoolean("rated"));

        result();
        // With rated now stored, the latest dialog, whichever it is, must not be showing after the
        // second screen opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
