package slider;

/**
 * Empty abstract subclass; adapters for the slider extend this type.
 */
public abstract class SliderAdapter extends w5.a_2 {
}
