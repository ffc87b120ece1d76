/*
 * Hosts a tabbed pager of fragments from SectionsPagerAdapter, loads a banner and an interstitial
 * ad, and makes sure Movies/Videopress exists. The static kaydet records the picked video, and the
 * static AcKapa shows or hides the compress button and remembers whether a selection exists. When
 * the user switches tabs, that remembered flag decides whether the button is hidden on tab 0 or
 * shown on the other tabs. Pressing the button sends the stored path, dimensions and size to
 * SikistirActivity.
 */
package video.compress.optimizasyon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.ads.control.AdmobHelp;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import video.compress.optimizasyon.R;
import video.compress.optimizasyon.activity.ui.SectionsPagerAdapter;
import video.compress.optimizasyon.databinding.ActivityGalleryBinding;
import video.compress.optimizasyon.modal.Galeri;

public class GalleryActivity extends AppCompatActivity {
    ActivityGalleryBinding binding;
    public ArrayList<Galeri> galeri = new ArrayList<>();
    /**
     * Set by kaydet and read by the button click; being static, it is shared by all instances.
     */
    public static String videoYolu;
    public static long file_size;
    public static int width;
    public static int height;
    /**
     * Index of the selection, as passed to kaydet.
     */
    public static int position;
    /**
     * Starts false and becomes true when the compress button is pressed.
     */
    public static boolean tiklandi = false;

    /**
     * Remembered by AcKapa even when no button exists yet, so onPageSelected can apply it on later
     * tab changes.
     */
    static boolean isSelected;


    ArrayList<File> pathArrList = new ArrayList<>();
    ArrayList<String> thumbArrList = new ArrayList<>();

    ExecutorService executors = Executors.newFixedThreadPool(4);
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Static, so the static AcKapa can reach the button of the most recently created instance.
     */
    private static RelativeLayout sikistir;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AdmobHelp.getInstance().loadBanner2(this);

        // The callback is empty, so nothing runs after the interstitial ad finishes.
        AdmobHelp.getInstance().showInterstitialAd(this, ()->{

        });

        // Without an action bar, requireNonNull throws and the catch leaves the default title.
        try {
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.menu_gallery));
        } catch (Exception e) {
            e.printStackTrace();
        }

        final File file = new File(Environment.getExternalStorageDirectory()
                + File.separator + "Movies/Videopress");
        // Only ensures the folder exists.
        if (!file.exists()) {
            file.mkdirs();
        }

        sikistir = binding.sikistir;

        sikistir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GalleryActivity.this, SikistirActivity.class);
                intent.putExtra("donusturulecekVideo", videoYolu.substring(8));
                intent.putExtra("width", width);
                intent.putExtra("height", height);
                intent.putExtra("boyut", file_size);
                startActivity(intent);
            }
        });

        // Sets tiklandi before opening SikistirActivity. substring(8) drops the first eight
        // characters of the path kaydet stored, so kaydet must have run first.
        binding.sikistir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GalleryActivity.this, SikistirActivity.class);
                intent.putExtra("donusturulecekVideo", videoYolu.substring(8));
                intent.putExtra("width", width);
                intent.putExtra("height", height);
                intent.putExtra("boyut", file_size);
                tiklandi = true;
                startActivity(intent);
            }
        });


        setupTablayout();
    }

    private void setupTablayout() {
        // setupWithViewPager creates one tab per adapter page, titled from the adapter's page
        // titles.
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(sectionsPagerAdapter);
        binding.gallerTablayout.setupWithViewPager(binding.viewPager);
        // Only onPageSelected acts; the scroll callbacks are left empty.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The file browser (tab 0) hides the button; the device videos tab shows it
                // again, but only while a selection exists.
                if (position == 0) {
                    if (isSelected) {
                        binding.sikistir.setVisibility(View.GONE);
                    }
                } else {
                    if (isSelected) {
                        binding.sikistir.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Logs the path at debug level, then overwrites the previous selection, including its
     * position.
     */
    public static void kaydet(String videoYolu, int width, int height, long file_size, int position) {
        Log.d("de_select", "kaydet: "+ videoYolu);
        GalleryActivity.videoYolu = videoYolu;
        GalleryActivity.width = width;
        GalleryActivity.height = height;
        GalleryActivity.file_size = file_size;
        GalleryActivity.position = position;
    }

    /**
     * The flag is stored before the null check, so a call made before any instance has bound its
     * button still takes effect at the next tab change.
     */
    public static void AcKapa(boolean isSelected) {
        GalleryActivity.isSelected = isSelected;
        if (sikistir == null) {
            return;
        }
        if (GalleryActivity.isSelected) {
            sikistir.setVisibility(View.VISIBLE);
        } else {
            sikistir.setVisibility(View.GONE);
        }
    }

}
