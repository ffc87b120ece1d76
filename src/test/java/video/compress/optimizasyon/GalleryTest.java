/*
 * Drives the gallery screen from the home screen against a faked media store. deviceVideos makes
 * six files, one of them a real ffmpeg clip, gives metadata to all but one, and has the media
 * store list them all. The tests then check the device tab's grid, the single choice that shows
 * the compress button, pull-to-refresh and the browse tab's file picker.
 */
package video.compress.optimizasyon;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import video.compress.optimizasyon.activity.GalleryActivity;
import video.compress.optimizasyon.activity.SikistirActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 4: the gallery's device videos and browse file tabs. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File video;

    @Before
    public void deviceVideos() throws Exception {
        // App.cachList and the compress button state are static and outlive each test, so both are
        // reset first.
        App.cachList = new ArrayList<>();
        GalleryActivity.AcKapa(false);
        File dir = folder.getRoot();
        video = Flow.video(dir, "a.mp4", 320, 240, 1);
        // Besides the real clip, the files differ in extension, folder and metadata: d.mp4 alone
        // gets none, and the others share 640x480 and 5 seconds.
        File other = Flow.file(dir, "b.AVI", 2048 * 1024);
        File whatsApp = Flow.file(dir, "WhatsApp/Media/w.mp4", 1024);
        File compressed = Flow.file(dir, "Movies/Videopress/v.mp4", 1024);
        File otherKind = Flow.file(dir, "c.mkv", 1024);
        for (File file : Arrays.asList(other, whatsApp, compressed, otherKind)) {
            Flow.metadata(file, 640, 480, 5000);
        }
        File noMetadata = Flow.file(dir, "d.mp4", 1024);
        mediaStore(video, other, whatsApp, compressed, otherKind, noMetadata);
    }

    private static void mediaStore(File... files) {
        // Replaces the media store's answer for the external video table with one row per file
        // path.
        Flow.paths(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                Arrays.stream(files).map(File::getAbsolutePath).toArray(String[]::new));
    }

    private static GalleryActivity gallery() {
        return Flow.start(Flow.tap(HomeTest.home().findViewById(R.id.constraintGalley), GalleryActivity.class));
    }

    private static void tapCell(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The 100 ms of looper time lets the cells redrawn by the tap rebind before their marks
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean marked(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.check).getVisibility() == View.VISIBLE;
    }

    @Test
    public void chosenDeviceVideoOpensTheOptions() throws Exception {
        GalleryActivity gallery = gallery();
        ViewPager pager = gallery.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        // Only two of the six listed files are expected in the grid, which fills asynchronously;
        // the real clip is the second entry of the shared cache.
        Flow.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 2);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, App.cachList.size());
        assertEquals(Uri.fromFile(video), App.cachList.get(1).getVideo());

        View compress = gallery.findViewById(R.id.sikistir);
        tapCell(grid, 0);
        tapCell(grid, 1);
        // Choosing cell 1 after cell 0 moves the single mark rather than adding a second one.
        assertEquals(Arrays.asList(false, true), Arrays.asList(marked(grid, 0), marked(grid, 1)));
        assertEquals(View.VISIBLE, compress.getVisibility());
        // The compress button follows the tab: it hides on the other tab and comes back while the
        // choice is still in place.
        pager.setCurrentItem(0);
        assertEquals(View.GONE, compress.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, compress.getVisibility());

        Intent options = Flow.tap(compress, SikistirActivity.class);
        assertEquals(Flow.handedOn(video), options.getStringExtra("donusturulecekVideo"));
        assertEquals(320, options.getIntExtra("width", 0));
        assertEquals(240, options.getIntExtra("height", 0));
        // The size extra is in KB, the file length divided by 1024.
        assertEquals(video.length() / 1024, options.getLongExtra("boyut", 0));

        tapCell(grid, 1);
        assertEquals(View.GONE, compress.getVisibility());
    }

    @Test
    public void pullRefreshesTheList() throws Exception {
        GalleryActivity gallery = gallery();
        RecyclerView grid = gallery.findViewById(R.id.recyclerView);
        Flow.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        File added = Flow.file(folder.getRoot(), "e.webm", 1024);
        Flow.metadata(added, 320, 240, 1000);
        // The media store now lists only the new file, so after the refresh the grid holds that
        // one entry instead of the earlier two.
        mediaStore(added);
        Flow.refresh(gallery.findViewById(R.id.swipe));
        Flow.waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(Uri.fromFile(added), App.cachList.get(0).getVideo());
    }

    @Test
    public void pickedFileOpensTheOptionsAndAnotherKindNothing() throws Exception {
        GalleryActivity gallery = gallery();
        gallery.findViewById(R.id.importFileBtn).performClick();
        assertEquals(Intent.ACTION_CHOOSER, Flow.next().getAction());
        // The chooser is started for a result; its wrapped intent asks for content of any video
        // type.
        ShadowActivity.IntentForResult picker = shadowOf(gallery).getNextStartedActivityForResult();
        Intent content = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("video/*", content.getType());

        Uri picked = Uri.parse("content://media/external/video/media/7");
        pick(gallery, picker, picked, video);
        Intent options = Flow.next();
        assertEquals(SikistirActivity.class.getName(), options.getComponent().getClassName());
        assertEquals(Flow.handedOn(video), options.getStringExtra("donusturulecekVideo"));
        assertEquals(320, options.getIntExtra("width", 0));

        File text = Flow.file(folder.getRoot(), "notes.txt", 10);
        Flow.metadata(text, 320, 240, 1000);
        gallery.findViewById(R.id.importFileBtn).performClick();
        // Drops the chooser intent so the assertion below sees only what the second pick starts.
        Flow.next(); // the chooser
        pick(gallery, shadowOf(gallery).getNextStartedActivityForResult(), picked, text);
        // A picked text file, even one with metadata, opens no screen.
        assertNull(Flow.next());
    }

    private static void pick(Activity gallery, ShadowActivity.IntentForResult picker, Uri picked, File file) {
        // Registering the path for the picked URI lets the gallery resolve the content URI to the
        // file.
        Flow.paths(picked, file.getAbsolutePath());
        // Delivers the picker's result as if the user had chosen the URI, and idling runs what the
        // gallery posts in response.
        shadowOf(gallery).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
