/*
 * Runs AdsApplication startup unchanged and keeps a public static, reassignable Galeri list for
 * the whole process.
 */
package video.compress.optimizasyon;

import com.ads.control.AdsApplication;

import java.util.ArrayList;

import video.compress.optimizasyon.modal.Galeri;

public class App extends AdsApplication {
    public static ArrayList<Galeri> cachList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
