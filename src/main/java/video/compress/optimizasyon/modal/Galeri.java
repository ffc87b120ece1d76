package video.compress.optimizasyon.modal;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * One video found by a scanner: its file URI, duration in milliseconds, size in KB and
 * resolution. The grid draws the thumbnail from the video itself, so the given one is not kept.
 */
public class Galeri {
    private final Uri video;
    /**
     * Milliseconds, which the grid shows as m:ss.
     */
    private final long duration;
    /**
     * Kilobytes, which the grid shows as MB above 1024.
     */
    private final long size;
    private final int width;
    private final int height;

    /**
     * The context and thumbnail are accepted but not stored.
     */
    public Galeri(Context context, Uri video, Bitmap thumbnail, long duration, long size, int width, int height) {
        this.video = video;
        this.duration = duration;
        this.size = size;
        this.width = width;
        this.height = height;
    }

    public Uri getVideo() {
        return video;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
