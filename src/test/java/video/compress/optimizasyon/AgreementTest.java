/*
 * Checks the usage agreement screen reached from the home screen: its action bar title, the
 * address its WebView loads, and a progress bar that stays visible until the page reports it has
 * finished.
 */
package video.compress.optimizasyon;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import video.compress.optimizasyon.activity.BrowserPrivacyActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: the usage agreement page. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
    @Test
    public void loadsThePageWithAProgressBarUntilItFinishes() {
        BrowserPrivacyActivity agreement = Flow.start(
                Flow.tap(HomeTest.home().findViewById(R.id.linear_usage_agree), BrowserPrivacyActivity.class));
        assertEquals(agreement.getString(R.string.usage_agreement), agreement.getSupportActionBar().getTitle());
        WebView page = agreement.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(page);
        View progress = agreement.findViewById(R.id.progresswb);
        assertEquals("https://publisher.example/en/category/video-compress", shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Robolectric's WebView loads nothing, so the test calls the installed WebViewClient's
        // onPageFinished itself, as the page would on completing.
        shadow.getWebViewClient().onPageFinished(page, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, progress.getVisibility());
    }
}
