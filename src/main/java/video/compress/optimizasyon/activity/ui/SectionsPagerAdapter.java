/*
 * Supplies a two-page tab pager: page 0 is the file-picker fragment and page 1 is the video-grid
 * fragment, each built on its first request and then kept in a field and handed back on later
 * requests. Tab titles come from string resources looked up by page position.
 */
package video.compress.optimizasyon.activity.ui;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Objects;

import video.compress.optimizasyon.R;
import video.compress.optimizasyon.activity.ui.fragment.BrowsFileFragment;
import video.compress.optimizasyon.activity.ui.orjinal.OrjinalFragment;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Indexed directly by page position, so its length must cover every position below getCount().
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_text_1, R.string.tab_text_2};
    private final Context mContext;
    private OrjinalFragment orjinal;
    private BrowsFileFragment browsFileFragment;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(Objects.requireNonNull(fm));
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        if (position == 1) {
            if (orjinal == null) {
                // The section number passed on is position + 1, so this page gets 2 and the picker
                // page gets 1.
                orjinal = OrjinalFragment.newInstance(position + 1);
            }
            return orjinal;
        } else if (position == 0) {

            if (browsFileFragment == null) {
                browsFileFragment = BrowsFileFragment.newInstance(position + 1);

            }
            return browsFileFragment;
        }
        // Only positions 0 and 1 get a fragment; getCount() keeps the pager from asking for any
        // other.
        return null;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A position of 2 or more would throw ArrayIndexOutOfBoundsException here.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // Show 2 total pages.
        return 2;
    }
}
