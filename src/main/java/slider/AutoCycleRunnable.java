/*
 * Wraps SliderView.startAutoCycle as a Runnable so it can be scheduled; each run calls it exactly
 * once.
 */
package slider;

import com.smarteist.autoimageslider.SliderView;

public final class AutoCycleRunnable implements Runnable {
    public final SliderView sliderView;

    public AutoCycleRunnable(SliderView sliderView) {
        this.sliderView = sliderView;
    }

    @Override
    public void run() {
        this.sliderView.startAutoCycle();
    }
}
