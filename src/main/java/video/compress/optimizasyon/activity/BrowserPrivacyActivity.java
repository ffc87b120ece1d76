/*
 * Shows a fixed web page in a WebView, with a progress bar that appears while a page loads and
 * hides when it finishes. When an action bar exists, its title is set to the usage agreement
 * string.
 */
package video.compress.optimizasyon.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import video.compress.optimizasyon.R;

public class BrowserPrivacyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_privacy);
        WebView webView = findViewById(R.id.webview);
        ProgressBar progressBar = findViewById(R.id.progresswb);


        String url = "https://publisher.example/en/category/video-compress";

        webView.loadUrl(url);

        // Every page load inside the view, including links the user follows, shows the bar when it
        // starts and hides it when it finishes.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }
        });

        // getSupportActionBar returns null when the theme has no action bar, so requireNonNull
        // throws and the catch leaves the page untitled.
        try {
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.usage_agreement));
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
