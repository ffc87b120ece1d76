/*
 * Compression progress screen. It reads the source path, quality code and size from its intent,
 * shows a thumbnail, name, resolution and file size, and starts VideoCompressor writing a file of
 * the same name under Movies/Videopress in external storage. Progress callbacks move the bar and
 * percent text on the UI thread, and success hands the source and output paths, dimensions and
 * size in KB to SonucActivity, then finishes. A self-reposting Handler runnable reloads a native
 * ad every 40 seconds until onDestroy removes it. Back press, the iptalet area and the stop button
 * all go through one confirm dialog that cancels compression.
 */
package video.compress.optimizasyon.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.abedelazizshe.lightcompressorlibrary.CompressionListener;
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor;
import com.abedelazizshe.lightcompressorlibrary.VideoQuality;
import com.ads.control.AdmobHelp;
import com.bumptech.glide.Glide;

import java.io.File;
import java.text.DecimalFormat;

import video.compress.optimizasyon.R;
import video.compress.optimizasyon.SharedPrefManager;
import video.compress.optimizasyon.utilts.RatDialog;

// Yapmanız gereken dönüştürme işlemini yapma alanıdır.
public class IslemActivity extends AppCompatActivity {

    TextView name, boyut, cozunurluk, progressYazi;
    RelativeLayout iptalet;
    ProgressBar progressBar;
    ImageView video;
    AppCompatButton stop_btn;
    ImageView play;
    /**
     * Built when the activity object is constructed. File drops a trailing separator, so every
     * user of this path adds "/" before the file name.
     */
    String sikistirilanlariKaydedilecekYol = new File(Environment.getExternalStorageDirectory()
            + File.separator + "Movies/Videopress/").getAbsolutePath();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread, so the ad runnable runs there.
     */
    private Handler handler = new Handler();
    private Runnable runnable;

    /**
     * Shown on every onCreate unless the shared preference "rated" is true.
     */
    private void showRatingbar() {
        boolean rated = new SharedPrefManager(this).getBoolean("rated");
        if (rated)
            return;
        new RatDialog(this).RatDialogManage(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_islem);
        AdmobHelp.getInstance().loadBanner2(IslemActivity.this);
        // The runnable reposts itself, so loadNative runs once right away and then every 40
        // seconds for as long as the activity lives.
        runnable = new Runnable() {
            public void run() {
                AdmobHelp.getInstance().loadNative(IslemActivity.this);
                handler.postDelayed(this, 40000);
            }
        };

        handler.post(runnable);


        showRatingbar();

        iptalet = findViewById(R.id.iptalet);
        video = findViewById(R.id.video);
        play = findViewById(R.id.play);

        boyut = findViewById(R.id.boyut);
        cozunurluk = findViewById(R.id.cozunurluk);
        name = findViewById(R.id.name);
        progressYazi = findViewById(R.id.progressYazi);
        progressBar = findViewById(R.id.progressBar);
        stop_btn = findViewById(R.id.stop_btn);
        // Alınan bilgiler burada tanımlandı!
        Intent intent = getIntent();
        String islenecekVideo = intent.getStringExtra("videoDosya");
        String dosyaKalite = intent.getStringExtra("videoKalite");
        // Without these extras the display shows 1920x1080; the values are only shown and
        // forwarded, never given to the compressor.
        int width = intent.getIntExtra("width", 1920);
        int height = intent.getIntExtra("height", 1080);


        // Bytes divided by 1024 give whole kilobytes with the rest truncated, so 5,000,000 bytes
        // becomes 4882. A missing file has length 0, so this gives 0. A KB count beyond int range
        // makes parseInt throw.
        int file_size = Integer.parseInt(String.valueOf(new File(islenecekVideo).length() / 1024));


        VideoQuality quality = VideoQuality.LOW; // varsayılan yavaş kalite!

        // Only the codes "k", "o", "b" and "ob" are recognised, and "ob", the high compression,
        // maps to VERY_LOW. Any other value keeps the LOW default; a missing extra makes
        // equalsIgnoreCase throw on null.
        if (dosyaKalite.equalsIgnoreCase("k")) {
            quality = VideoQuality.LOW;
        }
        if (dosyaKalite.equalsIgnoreCase("o")) {
            quality = VideoQuality.MEDIUM;

        }
        if (dosyaKalite.equalsIgnoreCase("b")) {
            quality = VideoQuality.HIGH;

        }
        if (dosyaKalite.equalsIgnoreCase("ob")) {
            quality = VideoQuality.VERY_LOW;

        }

        // The options screen has already decoded the path, so it is used as it is.

        Glide.with(this).load(islenecekVideo).into(video);
        // The file name is the text after the last '/'.
        name.setText(islenecekVideo.substring(islenecekVideo.lastIndexOf("/") + 1));
        cozunurluk.setText(width + "x" + height + " px");


        boyut.setText(size(file_size));


        // The destination keeps the source file name, so two sources with the same name share one
        // output path. The same path is built again in nextTask, and the two must stay in step.
        VideoCompressor.start(islenecekVideo,
                sikistirilanlariKaydedilecekYol + "/" + islenecekVideo.substring(islenecekVideo.lastIndexOf("/") + 1) // It can be used according to the compression you will make according to the destination file name.
                , new CompressionListener() {

                    @Override
                    public void onStart() {
                        // Compression start
                    }

                    @Override
                    public void onSuccess() {

                        // file_size, in KB, is widened to long for the result screen.
                        nextTask(islenecekVideo, width, height, file_size);
                        // On Compression success

                    }

                    // On failure only a toast is shown; the screen stays open with its progress as
                    // it was.
                    @Override
                    public void onFailure(String failureMessage) {
                        // On Failure
                        Toast.makeText(IslemActivity.this, failureMessage, Toast.LENGTH_LONG).show();
                    }


                    @Override
                    public void onProgress(float v) {
                        // The percentage is cast by truncation, so 42.9 shows as "%42".
                        // runOnUiThread keeps view updates on the main thread whichever thread the
                        // listener is called from.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressYazi.setText("%" + (int) v);
                                progressBar.setProgress((int) v);

                                // On Progress listener gives percentage of the process.
                            }
                        });

                    }

                    @Override
                    public void onCancelled() {

                    }

                }, quality,
                false,
                true);

        play.setVisibility(View.GONE);

        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The source path itself, not the compressed output, is handed to a video viewer.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(islenecekVideo), "video/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            }
        });


        iptalet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showAlert(true);


            }
        });

        stop_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlert(false);

            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable ends the 40-second ad reload chain, so the handler no
        // longer holds this activity.
        handler.removeCallbacks(runnable);
    }

    /**
     * finish removes this screen, so backing out of SonucActivity does not return to a finished
     * compression.
     */
    private void nextTask(String islenecekVideo, int width, int height, long boyut) {
        Intent intent = new Intent(this, SonucActivity.class);
        intent.putExtra("donusturulecekVideoYolu", islenecekVideo);
        intent.putExtra("donusturulenVideoYolu", sikistirilanlariKaydedilecekYol + "/" + islenecekVideo.substring(islenecekVideo.lastIndexOf("/") + 1));
        intent.putExtra("width", width);
        intent.putExtra("height", height);
        intent.putExtra("boyut", boyut);
        startActivity(intent);
        finish();
    }


    /**
     * The input is in KB and is divided by 1024 to get MB. Only values above 1 MB print as MB. For
     * example, 4882 gives "4.77 MB", 800 gives "800.00 KB" and exactly 1024 gives "1024.00 KB".
     * DecimalFormat follows the default locale, so the decimal mark may be a comma.
     */
    public String size(long size) {
        double amount = size / 1024.0;
        DecimalFormat formatter = new DecimalFormat("0.00");
        if (amount > 1) {
            return formatter.format(amount).concat(" MB");
        } else {
            return formatter.format(size).concat(" KB");
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called here, so back does not leave the screen until the user confirms
        // stopping in the dialog.
        showAlert(true);

    }

    /**
     * "Continue" only closes the dialog. "Stop" cancels the compression and relabels the button,
     * and when finish is true it leaves the screen. It calls the superclass onBackPressed directly
     * because the overridden one would only open this dialog again.
     */
    private void showAlert(boolean finish) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setIcon(R.drawable.baseline_dangerous_24);
        alertDialog.setTitle(getString(R.string.stop_title));
        alertDialog.setMessage(getString(R.string.stop_process_caustion));
        alertDialog.setPositiveButton(getString(R.string.continue_), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        alertDialog.setNegativeButton(getString(R.string.stop_), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Kullanıcı durdurmak istediğini söylediğinde görevleri durdur.
                VideoCompressor.cancel();
                stop_btn.setText("Operation stopped");
                dialog.dismiss();
                if (finish) {
                    IslemActivity.super.onBackPressed(); // Bu kod, aktivite için bitecektir.

                } else {
                    stop_btn.setText("Operation stopped");

                }


            }
        });

        alertDialog.show();
    }


}
