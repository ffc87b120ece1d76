/*
 * Lets the user pick one of four compression levels for a video whose path, width and height
 * arrive as intent extras, and forwards the choice to IslemActivity. It also shows the video's
 * thumbnail, file name, resolution and size, with an estimated output size for each level.
 * onCreate looks up the views, marks the default MEDIUM option through checkItem, then decodes the
 * path and reads the file length. Each option row's click stores its level in
 * SELECTED_COMPRESSION_TYPE and calls checkItem to redraw all four rows. The compress button reads
 * that field only when pressed, so the last tap wins, and sizes stay in KB until size formats
 * them.
 */
package video.compress.optimizasyon.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ads.control.AdmobHelp;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import video.compress.optimizasyon.R;

public class SikistirActivity extends AppCompatActivity {
    TextView t1,t2,t3,t4,name,cozunurluk,boyut;
    ImageView video, menu, play;
    RelativeLayout sikistir, pro;

    /**
     * Four selectable levels; each one is tied to one option row, one check icon and one quality
     * code sent to IslemActivity.
     */
    enum CompressionType{
        SMALL,
        MEDIUM,
        LARGE,
        HIGH
    }

    ConstraintLayout layout1,layout2,layout3,layout4;
    ImageView imgCheck1, imgCheck2, imgCheck3, imgCheck4;
    /**
     * Holds the current selection, MEDIUM until a row is tapped; it is read only when the compress
     * button is pressed.
     */
    CompressionType SELECTED_COMPRESSION_TYPE = CompressionType.MEDIUM;
    /**
     * Scratch maps refilled at the start of each checkItem call and then stripped of the selected
     * entry, so between calls they hold only the three unselected views.
     */
    Map<CompressionType, ImageView> checkMapList = new HashMap<>();
    Map<CompressionType, ConstraintLayout> rootLayoutList = new HashMap<>();

    LinearLayout ayar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sikistir);
        AdmobHelp.getInstance().loadBanner(this);

        video = findViewById(R.id.video);
        menu = findViewById(R.id.menu);
        play = findViewById(R.id.play);
        sikistir = findViewById(R.id.sikistir);
        pro = findViewById(R.id.pro);
        cozunurluk = findViewById(R.id.cozunurluk);
        name = findViewById(R.id.name);

        boyut = findViewById(R.id.boyut);

        imgCheck1 = findViewById(R.id.img_small_check);
        imgCheck2 = findViewById(R.id.img_check_medium);
        imgCheck3 = findViewById(R.id.img_large_check);
        imgCheck4 = findViewById(R.id.img_check_high);

        layout1 = findViewById(R.id.contraint_small_root);
        layout2 = findViewById(R.id.conts_medium_file);
        layout3 = findViewById(R.id.contraint_large_root);
        layout4 = findViewById(R.id.conts_highe_file);

        ayar = findViewById(R.id.ayar);

        // Must run after the four check icons and four row layouts are found above, since
        // checkItem dereferences them; the t1 to t4 labels looked up below are not needed by it.
        checkItem(SELECTED_COMPRESSION_TYPE);

        t1 = findViewById(R.id.t1);
        t2 = findViewById(R.id.t2);
        t3 = findViewById(R.id.t3);
        t4 = findViewById(R.id.t4);

        Intent intent = getIntent();
        String videoYolum = intent.getStringExtra("donusturulecekVideo");

        // The 1920x1080 defaults apply when the sender set no extras; width and height are only
        // displayed and passed on, never read from the file.
        int width = intent.getIntExtra("width", 1920);
        int height = intent.getIntExtra("height", 1080);
        String finalVideoYolu = videoYolum;
        try {
            // Percent-decodes the path, which also turns any '+' into a space; if decoding fails
            // the raw extra is kept.
            finalVideoYolu = URLDecoder.decode(videoYolum, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // File.length() gives 0 for a missing file, so the size shows as "0.00 KB" rather than
        // failing; integer division truncates, so 1500 bytes becomes 1 KB.
        long videoBoyutuBytes = new File(finalVideoYolu).length();
        long videoBoyutuKb = videoBoyutuBytes / 1024;
        // Narrowing through string parsing throws NumberFormatException once the KB count passes
        // Integer.MAX_VALUE.
        int file_size = Integer.parseInt(String.valueOf(videoBoyutuKb));

        // Glide draws a frame of the local video into the preview.
        Glide.with(this)
                .load(finalVideoYolu)
                .into(video);

        // Takes everything after the last slash; with no slash lastIndexOf returns -1 and the
        // whole path is shown.
        name.setText(finalVideoYolu.substring(finalVideoYolu.lastIndexOf("/") + 1));
        cozunurluk.setText(width + "x" + height + " px");
        boyut.setText(size(file_size));

        // These labels are fixed fractions of the input size, not measured results. With 10240 KB:
        // SMALL 1024 KB shows "1024.00 KB", since 1024/1024 is not above 1; MEDIUM 1462 KB shows
        // "1.43 MB"; LARGE 2048 KB "2.00 MB"; HIGH 930 KB "930.00 KB".
        t1.setText(size(file_size/10));
        t2.setText(size(file_size/7));
        t3.setText(size(file_size/5));
        t4.setText(size(file_size/11));

        // finalVideoYolu is reassigned inside the try, so the lambdas below capture this unchanged
        // copy instead.
        String finalVideoYolu1 = finalVideoYolu;
        menu.setOnClickListener(v -> {
            onBackPressed();
            finish();
        });

        layout1.setOnClickListener(v -> {
            radiolariTemizle();
            SELECTED_COMPRESSION_TYPE = CompressionType.SMALL;
            checkItem(SELECTED_COMPRESSION_TYPE);
        });
        layout2.setOnClickListener(v -> {
            radiolariTemizle();
            SELECTED_COMPRESSION_TYPE = CompressionType.MEDIUM;
            checkItem(SELECTED_COMPRESSION_TYPE);
        });
        layout3.setOnClickListener(v -> {
            radiolariTemizle();
            SELECTED_COMPRESSION_TYPE = CompressionType.LARGE;
            checkItem(SELECTED_COMPRESSION_TYPE);
        });
        layout4.setOnClickListener(v -> {
            radiolariTemizle();
            SELECTED_COMPRESSION_TYPE = CompressionType.HIGH;
            checkItem(SELECTED_COMPRESSION_TYPE);
        });

        play.setOnClickListener(v -> {
            Intent playIntent = new Intent(SikistirActivity.this, VideoActivity.class);
            playIntent.putExtra("videoYolu", finalVideoYolu1);
            startActivity(playIntent);
        });

        // Packs the path, the resolution and the KB size together with the level's quality code;
        // the if chain covers every enum constant, so exactly one code is always set.
        sikistir.setOnClickListener(v -> {
            Intent compressIntent = new Intent(SikistirActivity.this, IslemActivity.class);
            compressIntent.putExtra("videoDosya", finalVideoYolu1);
            compressIntent.putExtra("width", width);
            compressIntent.putExtra("height", height);
            compressIntent.putExtra("boyut", file_size);

            // SMALL sends "k", MEDIUM "o", LARGE "b" and HIGH "ob", all under the key videoKalite.
            if (SELECTED_COMPRESSION_TYPE == CompressionType.SMALL) {
                compressIntent.putExtra("videoKalite", "k");
            } else if (SELECTED_COMPRESSION_TYPE == CompressionType.MEDIUM) {
                compressIntent.putExtra("videoKalite", "o");
            } else if (SELECTED_COMPRESSION_TYPE == CompressionType.LARGE) {
                compressIntent.putExtra("videoKalite", "b");
            } else if (SELECTED_COMPRESSION_TYPE == CompressionType.HIGH) {
                compressIntent.putExtra("videoKalite", "ob");
            }

            startActivity(compressIntent);
        });

        // Opens the store page for this package name with "pro" appended, trying the market:
        // scheme first and using the web URL when no app handles that scheme.
        pro.setOnClickListener(v -> {
            final String appId = getPackageName() + "pro";
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
            }
        });
    }

    /**
     * Rebuilds both maps, gives the chosen row the check icon and the shape background, removes
     * that row from the maps, then resets every remaining row to the unchecked icon and the
     * bg_commpressor background. For LARGE the maps end with SMALL, MEDIUM and HIGH, and those
     * three are reset. All four cases run the same steps, keyed only by compressionType.
     */
    private void checkItem(CompressionType compressionType) {
        getImageList();
        getRootLayoutList();
        switch (compressionType) {
            case SMALL : {
                ImageView img = checkMapList.get(compressionType);
                ConstraintLayout root = rootLayoutList.get(compressionType);
                img.setImageResource(R.drawable.baseline_check_circle_24);
                root.setBackgroundResource(R.drawable.shape);
                // Removing the chosen entry before the reset loops is what keeps the selected row
                // from being switched back to unchecked.
                checkMapList.remove(compressionType);
                rootLayoutList.remove(compressionType);
                updateUiImage(checkMapList);
                updateUiLayout(rootLayoutList);
                break;
            }
            case MEDIUM: {
                ImageView img = checkMapList.get(compressionType);
                ConstraintLayout root = rootLayoutList.get(compressionType);
                img.setImageResource(R.drawable.baseline_check_circle_24);
                root.setBackgroundResource(R.drawable.shape);
                checkMapList.remove(compressionType);
                rootLayoutList.remove(compressionType);
                updateUiImage(checkMapList);
                updateUiLayout(rootLayoutList);
                break;
            }
            case LARGE: {
                ImageView img = checkMapList.get(compressionType);
                ConstraintLayout root = rootLayoutList.get(compressionType);
                img.setImageResource(R.drawable.baseline_check_circle_24);
                root.setBackgroundResource(R.drawable.shape);
                checkMapList.remove(compressionType);
                rootLayoutList.remove(compressionType);
                updateUiImage(checkMapList);
                updateUiLayout(rootLayoutList);
                break;
            }
            case HIGH: {
                ImageView img = checkMapList.get(compressionType);
                ConstraintLayout root = rootLayoutList.get(compressionType);
                img.setImageResource(R.drawable.baseline_check_circle_24);
                root.setBackgroundResource(R.drawable.shape);
                checkMapList.remove(compressionType);
                rootLayoutList.remove(compressionType);
                updateUiImage(checkMapList);
                updateUiLayout(rootLayoutList);
                break;
            }
        }
    }

    /**
     * Clears and refills the map with all four icons; checkItem ignores the return value and reads
     * the field directly.
     */
    private Map<CompressionType, ImageView> getImageList() {
        checkMapList.clear();
        checkMapList.put(CompressionType.SMALL,imgCheck1);
        checkMapList.put(CompressionType.MEDIUM,imgCheck2);
        checkMapList.put(CompressionType.LARGE,imgCheck3);
        checkMapList.put(CompressionType.HIGH,imgCheck4);
        return checkMapList;
    }

    private void updateUiImage(Map<CompressionType, ImageView> imageList) {
        for (Map.Entry<CompressionType, ImageView> entry : imageList.entrySet()) {
            entry.getValue().setImageResource(R.drawable.baseline_radio_button_unchecked_24);
        }
    }

    private void updateUiLayout(Map<CompressionType, ConstraintLayout> layouts) {
        for (Map.Entry<CompressionType, ConstraintLayout> entry : layouts.entrySet()) {
            entry.getValue().setBackgroundResource(R.drawable.bg_commpressor);
        }
    }

    private Map<CompressionType, ConstraintLayout> getRootLayoutList() {
        rootLayoutList.clear();
        rootLayoutList.put(CompressionType.SMALL,layout1);
        rootLayoutList.put(CompressionType.MEDIUM,layout2);
        rootLayoutList.put(CompressionType.LARGE,layout3);
        rootLayoutList.put(CompressionType.HIGH,layout4);
        return rootLayoutList;
    }


    // size is given in KB
    public String size(long size) {
        String hrSize;

        // Dividing by 1024.0 keeps the fraction: 1536 KB gives 1.5, formatted as "1.50 MB", while
        // 500 KB gives about 0.49, so the KB branch shows "500.00 KB".
        double k = size/1024.0;

        // DecimalFormat built from a pattern uses the default locale's symbols, so the decimal
        // separator may come out as a comma.
        DecimalFormat dec = new DecimalFormat("0.00");

        if (k>1)
        {
            hrSize = dec.format(k).concat(" MB");
        }else {
            // The KB branch formats the raw size, not k.
            hrSize = dec.format(size).concat(" KB");
        }

        return hrSize;
    }

    public void radiolariTemizle()
    {
    }

}
