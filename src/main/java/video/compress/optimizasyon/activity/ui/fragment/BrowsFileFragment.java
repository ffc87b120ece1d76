/*
 * Lets the user pick one video through the system chooser, and opens SikistirActivity with that
 * video's path, width, height and size in KB. A button click starts the chooser with request code
 * 888. onActivityResult checks the result code, the request code and the returned URI, then turns
 * the URI into a file path with FilePathUtils.getPath. The private startActivity(String) checks
 * the extension, reads the metadata and launches the next screen. onCreate stores the section
 * number from the arguments in a fragment-scoped PageViewModel, using 1 when there are no
 * arguments.
 */
package video.compress.optimizasyon.activity.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

import video.compress.optimizasyon.FilePathUtils;
import video.compress.optimizasyon.R;
import video.compress.optimizasyon.activity.SikistirActivity;
import video.compress.optimizasyon.activity.ui.sikistirilmis.PageViewModel;
import video.compress.optimizasyon.modal.Galeri;

public class BrowsFileFragment extends Fragment {

    private static final String ARG_SECTION_NUMBER = "section_number";

    private PageViewModel pageViewModel;
    /**
     * Matched against requestCode in onActivityResult; any other code is ignored there.
     */
    int REQUEST_TAKE_GALLERY_VIDEO = 888;

    /**
     * The index travels in the arguments bundle so onCreate can read it back, including after the
     * fragment is re-created from saved state.
     */
    public static BrowsFileFragment newInstance(int index) {
        BrowsFileFragment fragment = new BrowsFileFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SECTION_NUMBER, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to this fragment, so this page does not share it with the other
        // page.
        pageViewModel = ViewModelProviders.of(this).get(PageViewModel.class);
        int index = 1;
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
        }
        pageViewModel.setIndex(index);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brows_file, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatButton importFileBtn = view.findViewById(R.id.importFileBtn);
        importFileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Calling the fragment's own startActivityForResult sends the result back to this
                // fragment's onActivityResult.
                startActivityForResult(Intent.createChooser(intent, "Select Video"), REQUEST_TAKE_GALLERY_VIDEO);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick only logs; the request code is checked only for RESULT_OK
        // results.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_GALLERY_VIDEO) {
                if (data != null && data.getData() != null) {
                    Uri selectedVideoUri = data.getData();
                    // When the path comes back null, it is logged and no screen is opened.
                    String selectedPath = FilePathUtils.getPath(selectedVideoUri, requireContext());
                    Log.d("de_b", "onActivityResult: " + selectedPath);

                    if (selectedPath != null) {
                        Log.d("de_b", "onActivityResult: " + selectedPath);
                        startActivity(selectedPath);

                    } else {
                        Log.e("de_b", "Selected image path is null");
                    }
                } else {
                    Log.e("de_b", "No data or data URI is null");
                }
            }
        } else {
            Log.e("de_b", "Result code is not OK");
        }
    }

    /**
     * This overload takes a path rather than an Intent. Files whose extension is not mp4, avi,
     * flv, webm or gif are ignored without any message to the user.
     */
    private void startActivity(String selectedPath) {
        File file = new File(selectedPath);

        String video = file.getAbsolutePath();

        // The comparison ignores case, so "clip.MP4" passes, while a name with no extension fails
        // every test and nothing happens.
        String ext = FilenameUtils.getExtension(file.getAbsolutePath());
        if (ext.equalsIgnoreCase("mp4") ||
                ext.equalsIgnoreCase("avi") ||
                ext.equalsIgnoreCase("flv") ||
                ext.equalsIgnoreCase("webm") ||
                ext.equalsIgnoreCase("gif")) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {


                // Size in KB by integer division, for example 2,500,000 bytes / 1024 = 2441. A
                // size whose KB count does not fit in an int makes parseInt throw, and the catch
                // below handles it.
                int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));
                // An unreadable or unsupported file makes setDataSource throw, which ends in the
                // "Video Not Available" toast.
                retriever.setDataSource(video);
                // A missing duration, width or height makes parseInt throw, and the catch below
                // then tells the user that the video can't be opened, and the next screen stays
                // closed.
                long duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                Galeri galeri = new Galeri(requireContext(), Uri.fromFile(file), null, duration, file_size, width, height);

                Intent intent = new Intent(requireContext(), SikistirActivity.class);
                // substring(8) drops the first eight characters of the URI's string form. The
                // path, width, height and size ("boyut", in KB) go to SikistirActivity as extras.
                intent.putExtra("donusturulecekVideo", galeri.getVideo().toString().substring(8));
                intent.putExtra("width", width);
                intent.putExtra("height", height);
                intent.putExtra("boyut", file_size);
                startActivity(intent);

            } catch (Exception e) {
                // Any failure while reading or launching keeps the user on this screen and shows a
                // short toast.
                Log.d("de_e", "startActivity: " + e.getMessage());
                Toast.makeText(requireContext(), "Video Not Available", Toast.LENGTH_SHORT).show();
            } finally {
                // Runs on success and on failure. The retriever's own release error is caught
                // here, so it cannot replace the outcome above.
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }
    }
}
