/*
 * Lists the videos in Movies/Videopress on external storage as a three-column grid and hands the
 * chosen one to SikistirActivity. A single background thread scans the folder and reads each
 * file's size, dimensions and duration. It posts the finished list to the main thread, where
 * updateUI installs a new Adaptor. The static kaydet stores the chosen video's path, size and
 * dimensions, and the static AcKapa shows or hides the compress button; neither needs an instance.
 * The button reads those static values when clicked, so kaydet must have run first.
 */
package video.compress.optimizasyon.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.AdmobHelp;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.io.FilenameUtils;

import video.compress.optimizasyon.R;
import video.compress.optimizasyon.adapter.Adaptor;
import video.compress.optimizasyon.databinding.ActivityCompressedVideosBinding;
import video.compress.optimizasyon.modal.Galeri;

public class CompressedVideosActivity extends AppCompatActivity {
    ActivityCompressedVideosBinding binding;
    /**
     * Replaced as a whole by each finished scan and read by updateUI.
     */
    public ArrayList<Galeri> galeri = new ArrayList<>();
    /**
     * Set by kaydet and read by the button click; being static, it outlives this activity and is
     * shared by all its instances.
     */
    public static String videoYolu;
    public static int width;
    public static int height;
    public static long file_size;

    /**
     * Static link to the compress button of the most recently created instance, so the static
     * AcKapa can reach it.
     */
    public static RelativeLayout sikistir;

    /**
     * One thread, so scans started at creation and by refresh run one after another in submission
     * order rather than racing to replace galeri.
     */
    private ExecutorService executors = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so posted results touch views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompressedVideosBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The scan is asynchronous; the spinner is set just after it is queued, and updateUI
        // clears it when the list arrives.
        videolariYukle(binding.getRoot());
        binding.swipe.setRefreshing(true);

        // The callback is empty, so nothing runs after the interstitial ad finishes.
        AdmobHelp.getInstance().showInterstitialAd(this, ()->{

        });
        try {
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.compress_video_title));
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.swipe.setOnRefreshListener(() -> {

            // Starts a new scan; the spinner is turned off at once here and again by updateUI when
            // that scan posts.
            videolariYukle(binding.getRoot());
            binding.swipe.setRefreshing(false);
        });

        sikistir = binding.sikistir;
        sikistir.setOnClickListener(view -> {
            Intent intent = new Intent(CompressedVideosActivity.this, SikistirActivity.class);
            // Passes the stored path without its first eight characters, plus the dimensions and
            // size kaydet stored; kaydet must have run with a path of at least eight characters.
            intent.putExtra("donusturulecekVideo", videoYolu.substring(8));
            intent.putExtra("width", width);
            intent.putExtra("height", height);
            intent.putExtra("boyut", file_size);
            startActivity(intent);
        });
    }



    /**
     * Scans Movies/Videopress on the background thread into a new list, which replaces galeri on
     * the main thread, so the list that the adapter holds never changes under it.
     */
    public void videolariYukle(View view) {
        executors.execute(() -> {

            try {
                ArrayList<Galeri> found = new ArrayList<>();
                final File file = new File(Environment.getExternalStorageDirectory()
                        + File.separator + "Movies/Videopress");

                if (file.exists()) {
                    // listFiles returns null if the path is not a readable directory or an I/O
                    // error occurs, hence the null check.
                    File[] files = file.listFiles();

                    if (files != null) {
                        for (File value : files) {


                            String path = value.getAbsolutePath();
                            String extension = FilenameUtils.getExtension(value.getAbsolutePath());

                            // Only these six extensions are listed, compared case-insensitively,
                            // so clip.MP4 passes; a name without an extension matches none of
                            // them.
                            if (extension.equalsIgnoreCase("mp4") || extension.equalsIgnoreCase("avi") ||
                                    extension.equalsIgnoreCase("flv") || extension.equalsIgnoreCase("webm")
                                    || extension.equalsIgnoreCase("mov") || extension.equalsIgnoreCase("gif")) {
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                try {
                                    // Size in whole kilobytes by integer division: 1,536,000 bytes
                                    // becomes 1500. This local shadows the static file_size field.
                                    int file_size = (int) (value.length() / 1024);
                                    retriever.setDataSource(path);

                                    // extractMetadata returns null when a key is missing, and
                                    // parseInt then throws. The inner catch skips that file, and
                                    // the retriever is released either way.
                                    int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                    int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                    long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                                    // Inside the lambda, this is still the activity, since lambdas
                                    // do not bind their own this; the third argument is passed as
                                    // null.
                                    found.add(new Galeri(this, Uri.fromFile(value),
                                            null, duration, file_size, width, height));
                                }catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    try {
                                        retriever.release();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }
                    }
                } else {
                    // A missing folder is created, and the empty list is still posted, so updateUI
                    // shows the not-available toast.
                    file.mkdirs();
                }
                // Posting keeps the swap of galeri and all view work on the main thread.
                handler.post(() -> {
                    galeri = found;
                    updateUI(view);
                });

            }catch (Exception e) {
                // An exception outside the per-file catch skips the post, leaving galeri and the
                // grid as they were.
                e.printStackTrace();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the executor from accepting new scans; a scan already running still completes.
        executors.shutdown();
    }

    /**
     * Runs from the handler post on the main thread, after galeri has been replaced by the new
     * scan result.
     */
    private void updateUI(View view) {
        binding.swipe.setRefreshing(false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        // When the list is empty, an adapter of the empty list replaces any earlier one.
        if (galeri.isEmpty()) {
            recyclerView.setAdapter(new Adaptor(this, galeri));
            Toast.makeText(this, "Video Not Available", Toast.LENGTH_SHORT).show();
        } else {
            Adaptor adaptor = new Adaptor(this, galeri);
            recyclerView.setAdapter(adaptor);

            recyclerView.setNestedScrollingEnabled(false);
            // Three columns. GridLayoutManager extends LinearLayoutManager, which is why the
            // variable's type allows setOrientation.
            LinearLayoutManager layoutManager = new GridLayoutManager(this, 3);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            // A fixed size lets RecyclerView skip re-measuring itself when items change, and up to
            // 20 off-screen item views are kept for reuse without rebinding.
            recyclerView.setHasFixedSize(true);
            recyclerView.setItemViewCacheSize(20);

        }

    }

    /**
     * Stores the chosen video's values in the statics read by the button click; each call
     * overwrites the previous selection.
     */
    public static void kaydet(String videoYolu, int width, int height, long file_size) {
        CompressedVideosActivity.videoYolu = videoYolu;
        CompressedVideosActivity.width = width;
        CompressedVideosActivity.height = height;
        CompressedVideosActivity.file_size = file_size;
    }

    /**
     * Does nothing until an instance has bound the button; otherwise true makes it visible and
     * false removes it from the layout.
     */
    public static void AcKapa(boolean show) {
        if (sikistir == null) {
            return;
        }
        if (show) {
            sikistir.setVisibility(View.VISIBLE);
        } else {
            sikistir.setVisibility(View.GONE);
        }
    }

}
