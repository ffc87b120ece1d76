/*
 * Tests the screen that lists the files in Movies/Videopress on external storage. Each test fills
 * that folder with sized files and shadow metadata, opens the screen from the home screen through
 * list, and runs the main looper while the listing work posts back. The cases cover passing a
 * chosen video to the options screen, refreshing after a deletion, and an empty folder.
 */
package video.compress.optimizasyon;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import video.compress.optimizasyon.activity.CompressedVideosActivity;
import video.compress.optimizasyon.activity.SikistirActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the compressed videos in Movies/Videopress. */
@RunWith(RobolectricTestRunner.class)
public class CompressedVideosTest {
    private static CompressedVideosActivity list() {
        return Flow.start(Flow.tap(HomeTest.home().findViewById(R.id.lienar_compressvideos), CompressedVideosActivity.class));
    }

    @Test
    public void chosenCompressedVideoOpensTheOptions() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Movies/Videopress");
        File video = Flow.file(folder, "a.mp4", 300 * 1024);
        Flow.metadata(video, 320, 240, 2000);
        // The text file gets the same metadata, so the item count of 1 below rests on the file
        // itself, not on missing metadata.
        Flow.metadata(Flow.file(folder, "notes.txt", 10), 320, 240, 2000);

        CompressedVideosActivity list = list();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        // The grid fills from work posted back to the main thread, so the test polls until the
        // adapter exists and a cell is laid out.
        Flow.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        Intent options = Flow.tap(list.findViewById(R.id.sikistir), SikistirActivity.class);
        assertEquals(Flow.handedOn(video), options.getStringExtra("donusturulecekVideo"));
        assertEquals(320, options.getIntExtra("width", 0));
        assertEquals(240, options.getIntExtra("height", 0));
    }

    @Test
    public void refreshAfterTheVideosAreGoneEmptiesTheGrid() throws Exception {
        File video = Flow.file(new File(Environment.getExternalStorageDirectory(), "Movies/Videopress"), "a.mp4", 1024);
        Flow.metadata(video, 320, 240, 2000);
        CompressedVideosActivity list = list();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        Flow.waitFor(() -> grid.getChildCount() == 1);
        video.delete();
        Flow.refresh(list.findViewById(R.id.swipe));
        Flow.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // After the toast, the looper runs for another 100 ms so that the emptied grid finishes
        // its layout before its children are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, grid.getChildCount());
    }

    @Test
    public void emptyFolderSaysSo() throws Exception {
        list();
        Flow.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Video Not Available", ShadowToast.getTextOfLatestToast());
    }
}
