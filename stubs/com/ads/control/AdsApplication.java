// Stand-in for the com.ads.control ad library's application class: no ads, no network.
package com.ads.control;

import android.app.Application;

public class AdsApplication extends Application {
}
