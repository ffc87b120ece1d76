/*
 * Shows the outcome of a compression: a thumbnail, name and size of the output file, next to the
 * source file's size and the resolution passed in. Both paths and the resolution come from intent
 * extras, and both sizes are read from the files during onCreate. On entry it asks AdmobHelp to
 * show an interstitial with an empty completion callback, loads a banner, and offers the rating
 * dialog unless a stored flag says the app was already rated. Its buttons share the output through
 * a chooser, play it in VideoActivity, open the upgrade store page, or start HomeActivity and
 * finish.
 */
package video.compress.optimizasyon.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.ads.control.AdmobHelp;
import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DecimalFormat;

import video.compress.optimizasyon.R;
import video.compress.optimizasyon.SharedPrefManager;
import video.compress.optimizasyon.utilts.RatDialog;

public class SonucActivity extends AppCompatActivity {
    TextView byt,boyut,cznrlk,cozunurluk,name;
    ImageView menu,video,play;
    LinearLayout paylas,geri,galerideac;
    RelativeLayout pro;

   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sonuc);

        AdmobHelp.getInstance().showInterstitialAd(this, () -> {

        });
        AdmobHelp.getInstance().loadBanner2(this);

        geri = findViewById(R.id.geri);
        pro = findViewById(R.id.pro);
        paylas = findViewById(R.id.paylas);
        galerideac = findViewById(R.id.galerideac);

        menu = findViewById(R.id.menu);
        video = findViewById(R.id.video);
        play = findViewById(R.id.play);

        boyut = findViewById(R.id.boyut);
        byt = findViewById(R.id.byt);
        cozunurluk = findViewById(R.id.cozunurluk);
        cznrlk = findViewById(R.id.cznrlk);
        name = findViewById(R.id.name);

        Intent intent=getIntent();
        String donusturulecekVideoYolu = intent.getStringExtra("donusturulecekVideoYolu");
        String donusturulenVideoYolu = intent.getStringExtra("donusturulenVideoYolu");
        // Same 1920x1080 defaults as the picker; the values fill both resolution labels, since
        // nothing here measures the output file.
        int width = intent.getIntExtra("width", 1920);
        int height = intent.getIntExtra("height", 1080);
        // Output size in KB; a missing file gives 0, and the int parse throws
        // NumberFormatException past Integer.MAX_VALUE KB.
        long videoBoyutuBytes = new File(donusturulenVideoYolu).length();
        long videoBoyutuKb = videoBoyutuBytes / 1024;
        int file_size = Integer.parseInt(String.valueOf(videoBoyutuKb));

        // The source file is measured the same way, so both labels compare like units.
        long byts = new File(donusturulecekVideoYolu).length();
        long kb = byts / 1024;
        int source_size = Integer.parseInt(String.valueOf(kb));


        Glide.with(this)
                .load(donusturulenVideoYolu)
                .into(video);

        showRatingbar();

        name.setText(donusturulenVideoYolu.substring(donusturulenVideoYolu.lastIndexOf("/") + 1));
        cozunurluk.setText(width + "x" + height + " px");
        cznrlk.setText(width + "x" + height + " px");

        boyut.setText(size(file_size));
        byt.setText(size(source_size));

        pro.setOnClickListener(v -> {
            final String appId = getPackageName() + "pro";
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
            }
        });

        // Both back controls start a new HomeActivity and finish this one.
        geri.setOnClickListener(v -> {
            Intent homeIntent = new Intent(SonucActivity.this, HomeActivity.class);
            startActivity(homeIntent);
            finish();
        });

        menu.setOnClickListener(v -> {
            Intent homeIntent = new Intent(SonucActivity.this, HomeActivity.class);
            startActivity(homeIntent);
            finish();
        });

        paylas.setOnClickListener(v -> {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Android sürümü 24 ve üzeri
                    File file = new File(donusturulenVideoYolu);

                    // The authority must match a FileProvider declared for the app; getUriForFile
                    // throws IllegalArgumentException when the file lies outside its configured
                    // paths, and that lands in the catch below.
                    Uri contentUri = FileProvider.getUriForFile(SonucActivity.this, "video.compress.optimizasyon.provider", file);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    startActivity(Intent.createChooser(shareIntent, SonucActivity.this.getString(R.string.share_video)));
                } else {
                    // Android sürümü 24'ten düşük
                    File file = new File(donusturulenVideoYolu);
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                    startActivity(Intent.createChooser(shareIntent, SonucActivity.this.getString(R.string.share_video)));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(SonucActivity.this, "Error: Unable to play video!", Toast.LENGTH_SHORT).show();
            }
        });

        // The play icon and the gallery button both open VideoActivity on the output path.
        play.setOnClickListener(v -> {
            Intent playIntent = new Intent(SonucActivity.this, VideoActivity.class);
            playIntent.putExtra("videoYolu", donusturulenVideoYolu);
            startActivity(playIntent);
        });

        galerideac.setOnClickListener(v -> {
            Intent playIntent = new Intent(SonucActivity.this, VideoActivity.class);
            playIntent.putExtra("videoYolu", donusturulenVideoYolu);
            startActivity(playIntent);
        });
    }

    // size is given in KB
    public String size(long size) {
        String hrSize;

        double k = size/1024.0;

        DecimalFormat dec = new DecimalFormat("0.00");

        if (k>1)
        {
            hrSize = dec.format(k).concat(" MB");
        }else {
            hrSize = dec.format(size).concat(" KB");
        }

        return hrSize;
    }
    /**
     * Reads the boolean "rated" through SharedPrefManager and returns early when it is true;
     * otherwise it hands this activity to RatDialog.RatDialogManage. It runs on every onCreate, so
     * the dialog is offered each time until that flag is stored.
     */
    private void showRatingbar() {
        SharedPrefManager sharedPrefManager = new SharedPrefManager(this);
        boolean rated = sharedPrefManager.getBoolean("rated");

        if (rated){
            return;
        }

        RatDialog ratDialog =  new RatDialog(this);
                ratDialog.RatDialogManage(this);
    }

}
