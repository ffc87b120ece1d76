/*
 * Robolectric tests for SikistirActivity, the compression options screen. They run with native
 * graphics and a fixed 360x800dp screen, so drawables are real and screenshots can be drawn.
 * options() starts the screen with a handed-on video, a 320x240 size and the size in kilobytes.
 * highlighted() reads which level row shows the check icon and asserts that the row background
 * agrees. The tests click levels and compare the quality code, path, width and size carried by the
 * IslemActivity intent.
 */
package video.compress.optimizasyon;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import video.compress.optimizasyon.activity.IslemActivity;
import video.compress.optimizasyon.activity.SikistirActivity;
import video.compress.optimizasyon.activity.VideoActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6 and 12: the compression options and their pro button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class OptionsTest {
    /**
     * LEVELS[i] pairs with CHECKS[i]; the order small, medium, large, high is what gives the codes
     * k, o, b, ob their order in eachLevelHandsOnItsOwnCode.
     */
    static final int[] LEVELS = {R.id.contraint_small_root, R.id.conts_medium_file, R.id.contraint_large_root, R.id.conts_highe_file};
    private static final int[] CHECKS = {R.id.img_small_check, R.id.img_check_medium, R.id.img_large_check, R.id.img_check_high};

    /**
     * Each test gets its own directory for its video files; JUnit deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The options screen as the gallery opens it for this file. */
    static SikistirActivity options(File video) {
        // The size goes in as kilobytes by integer division: a file of 2048*1024 bytes gives 2048,
        // which the compress intent carries on.
        return Flow.start(new Intent(RuntimeEnvironment.getApplication(), SikistirActivity.class)
                .putExtra("donusturulecekVideo", Flow.handedOn(video))
                .putExtra("width", 320).putExtra("height", 240).putExtra("boyut", video.length() / 1024));
    }

    private static List<Integer> highlighted(SikistirActivity options) {
        List<Integer> chosen = new ArrayList<>();
        for (int i = 0; i < LEVELS.length; i++) {
            // getCreatedFromResId gives the resource id a drawable was inflated from, so the check
            // icon can be told from the plain one without comparing pixels.
            int check = shadowOf(((ImageView) options.findViewById(CHECKS[i])).getDrawable()).getCreatedFromResId();
            int background = shadowOf(options.findViewById(LEVELS[i]).getBackground()).getCreatedFromResId();
            // A row counts as chosen only when its check icon and its shape background agree; any
            // mismatch fails the test right here.
            assertEquals(check == R.drawable.baseline_check_circle_24, background == R.drawable.shape);
            if (check == R.drawable.baseline_check_circle_24) {
                chosen.add(i);
            }
        }
        return chosen;
    }

    @Test
    public void showsTheVideoAndHandsOnTheChosenLevel() throws Exception {
        File video = Flow.file(folder.getRoot(), "clip 1.mp4", 2048 * 1024);
        SikistirActivity options = options(video);
        assertEquals("clip 1.mp4", Flow.text(options, R.id.name));
        assertEquals("320x240 px", Flow.text(options, R.id.cozunurluk));
        assertEquals("2.00 MB", Flow.text(options, R.id.boyut));
        // For a 2048 KB file the four estimates are 204, 292, 409 and 186 KB; for a 1024 KB file
        // the first is 102 KB, so the estimates scale with the input.
        assertEquals(Arrays.asList("204.00 KB", "292.00 KB", "409.00 KB", "186.00 KB"),
                Arrays.asList(Flow.text(options, R.id.t1), Flow.text(options, R.id.t2), Flow.text(options, R.id.t3), Flow.text(options, R.id.t4)));
        // Medium, index 1, is selected before any click.
        assertEquals(Arrays.asList(1), highlighted(options));

        options.findViewById(R.id.contraint_small_root).performClick();
        assertEquals(Arrays.asList(0), highlighted(options));
        // Writes target/screens/options.png, which is drawn properly only because the class runs
        // in native graphics mode.
        StartApp.screen(options, "options");
        Intent compress = Flow.tap(options.findViewById(R.id.sikistir), IslemActivity.class);
        // Small gives the code k; the path arrives in decoded form, and the size is read back as
        // an int, 2048 KB.
        assertEquals("k", compress.getStringExtra("videoKalite"));
        assertEquals(Flow.decoded(video), compress.getStringExtra("videoDosya"));
        assertEquals(320, compress.getIntExtra("width", 0));
        assertEquals(2048, compress.getIntExtra("boyut", 0));

        Intent play = Flow.tap(options.findViewById(R.id.play), VideoActivity.class);
        assertEquals(Flow.decoded(video), play.getStringExtra("videoYolu"));
    }

    @Test
    public void eachLevelHandsOnItsOwnCode() throws Exception {
        SikistirActivity options = options(Flow.file(folder.getRoot(), "clip.mp4", 1024));
        List<String> codes = new ArrayList<>();
        for (int i = 0; i < LEVELS.length; i++) {
            options.findViewById(LEVELS[i]).performClick();
            assertEquals(Arrays.asList(i), highlighted(options));
            // One screen is reused for all four levels: each round clicks a level, checks that
            // only it is highlighted, then taps compress and keeps the code.
            codes.add(Flow.tap(options.findViewById(R.id.sikistir), IslemActivity.class).getStringExtra("videoKalite"));
        }
        assertEquals(Arrays.asList("k", "o", "b", "ob"), codes);
    }

    @Test
    public void sizesUpToOneMegabyteShowInKilobytes() throws Exception {
        SikistirActivity options = options(Flow.file(folder.getRoot(), "clip.mp4", 1024 * 1024));
        // Exactly 1024*1024 bytes is 1024 KB and is still shown in KB, so the switch to MB happens
        // only above that.
        assertEquals("1024.00 KB", Flow.text(options, R.id.boyut));
        assertEquals("102.00 KB", Flow.text(options, R.id.t1));
    }

    @Test
    public void proOpensTheWebStorePageWithoutAStoreApp() throws Exception {
        SikistirActivity options = options(Flow.file(folder.getRoot(), "clip.mp4", 1024));
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=video.compress.optimizasyonpro");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the https page has a resolver, and checkActivities(true) makes starting an
        // unresolvable intent throw, so the market intent fails and the screen must fall back to
        // this web URL.
        shadowOf(options.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        options.findViewById(R.id.pro).performClick();
        assertEquals(web, Flow.next().getData());
    }
}
