/*
 * Callback run when a SliderPager's adapter is swapped, receiving both the old and the new
 * adapter.
 */
package slider;

import androidx.viewpager.widget.PagerAdapter;

import com.smarteist.autoimageslider.SliderPager;

public interface AdapterChangeListener {
    void onAdapterChanged(SliderPager sliderPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
}
