package slider;

import com.smarteist.autoimageslider.SliderPager;

public interface AdapterChangeListener {
    /**
     * Receives the pager plus the adapter before and after a change.
     */
    void onAdapterChanged(SliderPager sliderPager, w5.a_2 oldAdapter, w5.a_2 newAdapter);
}
