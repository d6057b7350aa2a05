/*
 * Runnable that sets a SliderPager's scroll state to 0 and then calls its m(), strictly in that
 * order.
 */
package slider;

import com.smarteist.autoimageslider.SliderPager;

public final class ScrollSettleTask implements Runnable {
    public final SliderPager pager;

    public ScrollSettleTask(SliderPager sliderPager) {
        this.pager = sliderPager;
    }

    @Override
    public void run() {
        SliderPager sliderPager = this.pager;
        sliderPager.setScrollState(0);
        sliderPager.m();
    }
}
