package video.compress.optimizasyon.activity.ui.sikistirilmis;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Keeps the section index of a gallery page.
 */
public class PageViewModel extends ViewModel {
    private final MutableLiveData<Integer> mIndex = new MutableLiveData<>();

    public void setIndex(int index) {
        // LiveData.setValue must run on the main thread; from another thread it throws.
        mIndex.setValue(index);
    }
}
