/*
 * Builds the playback screen: a VideoView with an anchored MediaController, pointed at the path
 * passed in the intent and started at once.
 */
package video.compress.optimizasyon.activity;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import video.compress.optimizasyon.R;

/**
 * Plays the video file named by the "videoYolu" extra.
 */
public class VideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        VideoView videoView = findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);
        // Anchoring places the controller's bar over the video view.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoPath(getIntent().getStringExtra("videoYolu"));
        // start may come before the file is prepared; VideoView records the request and begins
        // playback once preparation ends.
        videoView.start();
    }
}
