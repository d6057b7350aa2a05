/*
 * Combines two floats into one value; ViewUtils.fitScale uses it to merge its width and height
 * ratios.
 */
package app.anim;

public interface FloatCombiner {
    float apply(float a, float b);
}
