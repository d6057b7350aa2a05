/*
 * Receives animated shape values, hands each one to the drawer, then tells an optional listener.
 * The drawer and animator are public fields that a caller must set, because the constructor
 * assigns nothing.
 */
package indicator;

import controller.ValueUpdateListener;
import draw.IndicatorDrawer;
import model.Indicator;
import playback.AnimationWrapper;
import attributes.ShapeAttributes;

public final class PageIndicatorController implements ValueUpdateListener {

    public IndicatorUpdateListener listener;
    public IndicatorDrawer drawer;
    public AnimationWrapper animator;

    public PageIndicatorController() {

    }

    public AnimationWrapper animate() { return animator; }

    public IndicatorDrawer drawer() { return drawer; }

    /**
     * Delegates to drawer, so drawer must be assigned first or this throws NullPointerException.
     */
    public Indicator indicator() { return drawer.indicator(); }

    @Override
    public void onValueUpdated(ShapeAttributes value) {
        drawer.updateValue(value);

        if (listener != null) { listener.onIndicatorUpdated(); }
    }
}
