package video.compress.optimizasyon;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page once scrolling brings the last visible item within a few rows of the
 * end, and again only after the list has grown since then.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    private static final int THRESHOLD_ROWS = 3;
    private final GridLayoutManager layoutManager;
    private int previousTotalItemCount = 0;
    private int currentPage = 0;

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        // Three rows counted in items. With 3 spans that is 9, so with 30 items a load starts once
        // position 21 is visible.
        int threshold = THRESHOLD_ROWS * layoutManager.getSpanCount();
        if (totalItemCount > previousTotalItemCount
                && layoutManager.findLastVisibleItemPosition() + threshold >= totalItemCount) {
            // Recording the count blocks repeat calls until items are added. A load that adds
            // nothing ends further paging. The first page passed on is 1.
            previousTotalItemCount = totalItemCount;
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
