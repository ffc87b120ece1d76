/*
 * Binds Galeri items to grid cells and keeps one chosen position. A cell tap goes to choose, which
 * redraws the old and new cells and then reports the chosen video, or the lack of one, to static
 * methods of the hosting screen. Only CompressedVideosActivity is tested by type; any other
 * context is treated as the gallery.
 */
package video.compress.optimizasyon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Locale;

import video.compress.optimizasyon.R;
import video.compress.optimizasyon.activity.CompressedVideosActivity;
import video.compress.optimizasyon.activity.GalleryActivity;
import video.compress.optimizasyon.modal.Galeri;

/**
 * The video grid of the gallery and of the compressed list. One cell at a time can be chosen;
 * choosing records the video in the hosting screen and shows its compress button, and tapping
 * the chosen cell again clears it and hides the button.
 */
public class Adaptor extends RecyclerView.Adapter<Adaptor.ViewHolder> {
    private final Context context;
    private final ArrayList<Galeri> galeri;
    /**
     * Adapter position of the chosen cell, or NO_POSITION when none is chosen; onBindViewHolder
     * reads it to show the check mark.
     */
    private int selected = RecyclerView.NO_POSITION;

    public Adaptor(Context context, ArrayList<Galeri> galeri) {
        this.context = context;
        this.galeri = galeri;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Galeri video = galeri.get(position);
        Glide.with(context).load(video.getVideo()).placeholder(R.drawable.video_placeholder).into(holder.thumbnail);
        // Duration is in milliseconds: 125000 ms gives 125 s, which shows as 2:05.
        long seconds = video.getDuration() / 1000;
        holder.duration.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        // Size is held in KB: 2048 shows as 2.00 MB, while exactly 1024 is not above the limit and
        // shows as 1024 KB.
        holder.size.setText(video.getSize() > 1024
                ? String.format(Locale.US, "%.2f MB", video.getSize() / 1024.0) : video.getSize() + " KB");
        holder.check.setVisibility(position == selected ? View.VISIBLE : View.GONE);
        // The position is read at tap time rather than taken from the bound position, so a cell
        // that has moved since binding still reports its current place.
        holder.itemView.setOnClickListener(v -> choose(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return galeri.size();
    }

    private void choose(int position) {
        int previous = selected;
        // Tapping the chosen cell clears the choice; tapping any other cell moves the choice
        // there.
        selected = position == selected ? RecyclerView.NO_POSITION : position;
        if (previous != RecyclerView.NO_POSITION) {
            // Redraws the cell that lost its mark; when the same cell was tapped twice, both calls
            // redraw it.
            notifyItemChanged(previous);
        }
        notifyItemChanged(position);
        boolean chosen = selected != RecyclerView.NO_POSITION;
        Galeri video = galeri.get(position);
        String path = video.getVideo().toString();
        if (context instanceof CompressedVideosActivity) {
            if (chosen) {
                // The video is recorded only when a cell is chosen, but the button state is
                // updated in both cases, so clearing the choice just hides the button.
                CompressedVideosActivity.kaydet(path, video.getWidth(), video.getHeight(), video.getSize());
            }
            CompressedVideosActivity.AcKapa(chosen);
        } else {
            if (chosen) {
                GalleryActivity.kaydet(path, video.getWidth(), video.getHeight(), video.getSize(), position);
            }
            GalleryActivity.AcKapa(chosen);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final ImageView check;
        final TextView duration;
        final TextView size;

        ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            check = itemView.findViewById(R.id.check);
            duration = itemView.findViewById(R.id.duration);
            size = itemView.findViewById(R.id.size);
        }
    }
}
