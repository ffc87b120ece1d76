/*
 * Finds the launcher activity as the system does, through the package manager's launch intent,
 * then builds it with Robolectric and checks that the application object is App. screen(), which
 * OptionsTest also calls, renders an activity's decor view into an ARGB bitmap and saves it as a
 * PNG. That drawing depends on the native graphics mode set on the class.
 */
package video.compress.optimizasyon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertTrue;

/**
 * Starts the app as Android would: the launcher activity from the manifest, after the manifest's
 * application, then draws its window to target/screens/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent names the activity only by class name, so the class is loaded by name
        // and checked to be an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Robolectric creates the application class named in the manifest, so this checks that the
        // manifest names App.
        assertTrue(context instanceof App);
        File png = screen(activity, "start");
        assertTrue(png.length() > 0);
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File screen(Activity activity, String name) throws IOException {
        View window = activity.getWindow().getDecorView();
        // The size comes from the laid-out decor view; createBitmap throws on a zero width or
        // height, so the activity must already be set up.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // When the build sets basedir, the file goes under the project directory; otherwise it
        // goes under the working directory.
        File png = new File(System.getProperty("basedir", "."), "target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
