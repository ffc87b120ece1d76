/*
 * Robolectric tests for YetkiKontrol, whose izinver button leads on to HomeActivity. Each test
 * builds a fresh screen with gate(), sometimes after granting the storage permissions on the
 * shadow application. It then clicks and checks which intents follow and whether the screen
 * finishes. The second test drives the permission round trip by hand: it reads the request the
 * shadow recorded and feeds its request code back through onRequestPermissionsResult.
 */
package video.compress.optimizasyon;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import video.compress.optimizasyon.activity.HomeActivity;
import video.compress.optimizasyon.activity.YetkiKontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the permission gate. */
@RunWith(RobolectricTestRunner.class)
public class GateTest {
    /**
     * assertArrayEquals compares element by element, so the screen must ask for read before write,
     * in exactly this order.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * setup() takes the activity through create, start and resume, so the view tree exists before
     * a test looks up izinver.
     */
    private YetkiKontrol gate() {
        return Robolectric.buildActivity(YetkiKontrol.class).setup().get();
    }

    @Test
    public void grantedAccessOpensHome() {
        // With both storage permissions already granted, the click is expected to go straight to
        // HomeActivity without any request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        YetkiKontrol gate = gate();
        Flow.tap(gate.findViewById(R.id.izinver), HomeActivity.class);
        assertTrue(gate.isFinishing());
    }

    @Test
    public void missingAccessIsAskedForAndTheAnswerDecides() {
        YetkiKontrol granted = gate();
        granted.findViewById(R.id.izinver).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(granted).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // A permission request shows up as a started ACTION_REQUEST_PERMISSIONS intent, so it is
        // the first thing Flow.next yields.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, Flow.next().getAction());
        // Read granted but write denied is still expected to open HomeActivity.
        granted.onRequestPermissionsResult(request.requestCode, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(HomeActivity.class.getName(), Flow.next().getComponent().getClassName());
        assertTrue(granted.isFinishing());

        YetkiKontrol refused = gate();
        refused.findViewById(R.id.izinver).performClick();
        // The request code captured from the first screen is reused here, so both screens must ask
        // with the same code.
        refused.onRequestPermissionsResult(request.requestCode, STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // With both permissions denied, the only intent is the request itself: no HomeActivity
        // start follows, yet the screen still finishes.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, Flow.next().getAction());
        assertNull(Flow.next());
        assertTrue(refused.isFinishing());
    }

    @Test
    public void tapWithAnotherTextDoesNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        YetkiKontrol gate = gate();
        TextView button = gate.findViewById(R.id.izinver);
        // Clicks are expected to act only while the button keeps its own label; with any other
        // text nothing starts and the screen stays open.
        button.setText("Wait");
        button.performClick();
        assertNull(Flow.next());
        assertFalse(gate.isFinishing());
    }
}
