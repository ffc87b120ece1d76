// Stand-in for the com.ads.control ad library: shows no ads and touches no network.
package com.ads.control;

import android.app.Activity;

public class AdmobHelp {
    private static final AdmobHelp INSTANCE = new AdmobHelp();

    public interface AdCloseListener {
        void onAdClosed();
    }

    public static AdmobHelp getInstance() {
        return INSTANCE;
    }

    public void loadBanner(Activity activity) {
    }

    public void loadBanner2(Activity activity) {
    }

    public void loadNative(Activity activity) {
    }

    /** No ad is shown, so the ad counts as closed at once. */
    public void showInterstitialAd(Activity activity, AdCloseListener listener) {
        listener.onAdClosed();
    }
}
