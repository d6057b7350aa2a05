/*
 * Watches a pager adapter's data and calls the pager's c() on both a change and an invalidation,
 * so the two events take the same path.
 */
package slider;

import android.database.DataSetObserver;

import com.smarteist.autoimageslider.SliderPager;

public final class AdapterDataObserver extends DataSetObserver {
    public final SliderPager pager;

    public AdapterDataObserver(SliderPager sliderPager) {
        this.pager = sliderPager;
    }

    @Override
    public void onChanged() {
        this.pager.c();
    }

    @Override
    public void onInvalidated() {
        this.pager.c();
    }
}
