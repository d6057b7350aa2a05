package slider;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Empty abstract subclass; adapters for the slider extend this type.
 */
public abstract class SliderAdapter extends PagerAdapter {
}
