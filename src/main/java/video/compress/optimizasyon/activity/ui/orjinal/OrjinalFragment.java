/*
 * Shows the device's videos in a three-column grid. The list comes from a MediaStore scan on a
 * single background thread, and the last result is kept in App.cachList, so a re-created view
 * shows the cached list at once. videolariYukle runs when the view is created and on every
 * pull-to-refresh. It shows the cache if it is non-empty, then queues a scan that gathers paths,
 * reverses them, filters them by path and extension, and reads each file's metadata. The scan then
 * posts the result to the main thread, where it replaces galeri, the cache and the adapter. The
 * "sikistir" view opens SikistirActivity for the selection held in GalleryActivity's static fields
 * and closes the host activity.
 */
package video.compress.optimizasyon.activity.ui.orjinal;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.io.FilenameUtils;

import video.compress.optimizasyon.App;
import video.compress.optimizasyon.EndlessRecyclerViewScrollListener;
import video.compress.optimizasyon.R;
import video.compress.optimizasyon.activity.GalleryActivity;
import video.compress.optimizasyon.activity.SikistirActivity;
import video.compress.optimizasyon.activity.ui.sikistirilmis.PageViewModel;
import video.compress.optimizasyon.adapter.Adaptor;
import video.compress.optimizasyon.modal.Galeri;

public class OrjinalFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";

    private PageViewModel pageViewModel;
    private SwipeRefreshLayout swipe;
    /**
     * Only reassigned on the main thread, and always to a fresh list from a finished scan.
     */
    private ArrayList<Galeri> galeri = new ArrayList<>();
    /**
     * Filled and read only on the executor thread. Each scan clears it first, so repeated
     * refreshes do not stack duplicates.
     */
    private ArrayList<File> pathArrList = new ArrayList<>();
    private ArrayList<String> thumbArrList = new ArrayList<>();
    private Adaptor adaptor;
    private ProgressBar progressBar;
    /**
     * A single worker means refresh scans queue up one behind another instead of running at the
     * same time.
     */
    private ExecutorService executors = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so the runnables posted at the end of a scan can touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private RelativeLayout sikistir;

    private boolean isLoading = false;
    private int currentPage = 0;
    private int totalItemCount = 0;

    public static OrjinalFragment newInstance(int index) {
        OrjinalFragment fragment = new OrjinalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        int index = 1;
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
        pageViewModel.setIndex(index);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_orjinal, container, false);
        // Must be assigned before videolariYukle runs, because both the cache branch and the
        // posted result set its visibility.
        progressBar = root.findViewById(R.id.progressbar);
        videolariYukle(root);
        swipe = root.findViewById(R.id.swipe);
        // The spinner is cleared at once, while the new scan's list arrives later through the
        // handler.
        swipe.setOnRefreshListener(() -> {
            videolariYukle(root);
            swipe.setRefreshing(false);
        });

        // Replaces the layout manager set by videolariYukle just above; the endless-scroll
        // listener is bound to this instance.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if (!isLoading) {
                    loadMoreData();
                }
            }
        });
        sikistir = root.findViewById(R.id.sikistir);
        sikistir.setOnClickListener(v -> {

            Intent intent = new Intent(getContext(), SikistirActivity.class);
            // substring(8) drops an eight-character URI prefix; the grid records the chosen video
            // in GalleryActivity before this runs.
            intent.putExtra("donusturulecekVideo", GalleryActivity.videoYolu.substring(8));
            // Width, height and size in KB travel with the path, using the same extra keys as the
            // file-picker page.
            intent.putExtra("width", GalleryActivity.width);
            intent.putExtra("height", GalleryActivity.height);
            intent.putExtra("boyut", GalleryActivity.file_size);
            startActivity(intent);
            // Finishing the host activity means back navigation does not return to this grid.
            getActivity().finish();
        });

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown lets an already queued scan finish but accepts no new task.
        executors.shutdown();
    }

    private void loadMoreData() {
        currentPage++;
        isLoading = false;

    }


    /**
     * Appends to pathArrList without clearing it, so the caller is responsible for clearing it
     * first.
     */
    private void getVideoList(Context context) {
        Uri uri;
        Cursor cursor;
        int column_index_data;
        String pathOfVideo = null;
        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.MediaColumns.DATA,};
        // Reads only the DATA column, which holds file paths, across all external videos; a null
        // cursor leaves the list empty. The context comes from the fragment's view, which keeps it
        // after the fragment is detached.
        cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            column_index_data = cursor.getColumnIndexOrThrow(projection[0]);
            while (cursor.moveToNext()) {
                pathOfVideo = cursor.getString(column_index_data);
                pathArrList.add(new File(pathOfVideo));
            }
            cursor.close();
        }
    }

    private void videolariYukle(View root) {

        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        // With a cached list, the grid and the spinner state are shown at once. With no cache, the
        // spinner stays visible until the scan posts its result.
        if (App.cachList.size() > 0) {
            progressBar.setVisibility(View.GONE);
            adaptor = new Adaptor(requireContext(), App.cachList);

            recyclerView.setAdapter(adaptor);

        }

        // Declared as LinearLayoutManager because GridLayoutManager extends it. This is a new
        // manager on every call.
        LinearLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        executors.execute(() -> {
            // One thread runs the scans one at a time, and each fills a new list that replaces
            // galeri on the main thread, so the list that the adapter holds never changes under it.
            ArrayList<Galeri> found = new ArrayList<>();
            pathArrList.clear();
            thumbArrList.clear();
            getVideoList(root.getContext());
            // Reverses the order in which the provider returned the rows, since the query passes
            // no sort order.
            Collections.reverse(pathArrList);
            for (int i = 0; i < pathArrList.size(); i++) {
                File file = pathArrList.get(i);
                String video = file.getAbsolutePath();
                String ext = FilenameUtils.getExtension(file.getAbsolutePath());
                // Paths holding "WhatsApp" or "Movies/Videopress" anywhere are skipped; this
                // substring match is case-sensitive.
                if (!Uri.fromFile(file).getPath().contains("WhatsApp") && !Uri.fromFile(file).getPath().contains("Movies/Videopress")) {

                    // Same extension list as the file-picker page, so both pages accept the same
                    // kinds of files.
                    if (ext.equalsIgnoreCase("mp4") ||
                            ext.equalsIgnoreCase("avi") ||
                            ext.equalsIgnoreCase("flv") ||
                            ext.equalsIgnoreCase("webm") ||
                            ext.equalsIgnoreCase("gif")) {

                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        try {
                            // KB by integer division, for example 3,145,728 bytes / 1024 = 3072.
                            int file_size = (int) (file.length() / 1024);
                            retriever.setDataSource(video);
                            // Any missing metadata key makes the parse throw; that file is left
                            // out, the retriever is released either way, and the loop goes on.
                            long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                            int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                            int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                            // requireContext throws once the fragment is detached. The catch then
                            // skips this file, and the loop continues.
                            found.add(new Galeri(requireContext(), Uri.fromFile(file), null, duration, file_size, width, height));
                        } catch (Exception e) {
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
            // The view and adapter updates must run on the main thread, so the finished list is
            // handed over through the main-looper handler.
            handler.post(() -> {
                // The post can run after the fragment is detached. requireContext would then throw
                // IllegalStateException, which is caught here, and the cache and galeri keep the
                // new list.
                try {
                    galeri = found;

                    // The cache holds this scan's list, which no later scan changes.
                    App.cachList = galeri;


                    progressBar.setVisibility(View.GONE);


                    adaptor = new Adaptor(requireContext(), galeri);
                    // Tells RecyclerView that its own size does not depend on how many items the
                    // adapter holds.
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(adaptor);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });


        });
    }
}
