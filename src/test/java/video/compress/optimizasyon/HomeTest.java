/*
 * Robolectric tests for HomeActivity's buttons, its behaviour when the consent update fails, its
 * rating dialog and the permissions it requests on start. home() starts the screen and then
 * empties the started-activity queue. That way the permission request made on start does not come
 * back from later Flow.next calls.
 */
package video.compress.optimizasyon;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import video.compress.optimizasyon.activity.BrowserPrivacyActivity;
import video.compress.optimizasyon.activity.CompressedVideosActivity;
import video.compress.optimizasyon.activity.GalleryActivity;
import video.compress.optimizasyon.activity.HomeActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** Home, with the permission request that it starts with set aside. */
    static HomeActivity home() {
        HomeActivity home = Flow.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Only the started-intent queue is cleared; the activity's recorded permission request
        // stays, and the last test reads it.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home;
    }

    @Test
    public void buttonsOpenTheirScreens() {
        HomeActivity home = home();
        Flow.tap(home.findViewById(R.id.constraintGalley), GalleryActivity.class);
        Flow.tap(home.findViewById(R.id.lienar_compressvideos), CompressedVideosActivity.class);
        Flow.tap(home.findViewById(R.id.linear_usage_agree), BrowserPrivacyActivity.class);

        // The pro button is expected to use the market scheme here; OptionsTest covers the web
        // fallback.
        home.findViewById(R.id.constrain_pro_version).performClick();
        Intent store = Flow.next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=video.compress.optimizasyonpro"), store.getData());

        home.findViewById(R.id.linear_sendfeedback).performClick();
        Intent chooser = Flow.next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The mail intent sits inside the chooser under EXTRA_INTENT, and only the scheme-specific
        // part of its data, the address, is compared.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@mailbox.example", mail.getData().getSchemeSpecificPart());
        assertEquals(home.getString(R.string.geri_bildirim), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void buttonsWorkWhenConsentCannotBeHad() {
        // Setting updateError makes the consent stub's requestConsentInfoUpdate call its failure
        // listener and canRequestAds return false.
        ConsentInformation.updateError = new FormError(2, "offline");
        try {
            Flow.tap(home().findViewById(R.id.constraintGalley), GalleryActivity.class);
        } finally {
            // The field is static, so the finally block resets it; otherwise it would stay set for
            // later tests in the same JVM.
            ConsentInformation.updateError = null;
        }
    }

    @Test
    public void rateUsShowsTheDialogEvenAfterRating() {
        // The rated flag is stored before home starts, to show that the rate-us button ignores it.
        new SharedPrefManager(RuntimeEnvironment.getApplication()).setBoolean("rated", true);
        HomeActivity home = home();
        home.findViewById(R.id.lineear_rateus).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void asksForTheMediaPermissionsOfThisSdkUnlessGranted() {
        // The expected request, in order: images, video, media location and all-files access.
        String[] media = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.ACCESS_MEDIA_LOCATION, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        HomeActivity asking = home();
        assertArrayEquals(media, shadowOf(asking).getLastRequestedPermission().requestedPermissions);

        // Only the first three are granted, yet a new home screen is expected to request nothing,
        // so all-files access does not hold the request back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(media[0], media[1], media[2]);
        assertNull(shadowOf(home()).getLastRequestedPermission());
    }
}
