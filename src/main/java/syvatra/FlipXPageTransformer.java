/*
 * Shifts each page by its width times minus its position and shows it only while it lies within
 * half a page of the centre. Inside [-1,1] it flips the page around its X axis; outside that range
 * alpha is 0. The very large camera distance makes the flip look almost flat.
 */
package syvatra;

import android.view.View;

import slider.PageTransformer;

/**
 * Simple flip animation.
 */
public final class FlipXPageTransformer implements PageTransformer
{
    @Override
    public void transformPage(View view, float position)
    {
        view.setTranslationX(view.getWidth() * -position);
        view.setCameraDistance(1000000000);

        // Both bounds are strict, so a page at exactly plus or minus 0.5 is hidden.
        if(position < 0.5 && position > -0.5)
        {
            view.setVisibility(View.VISIBLE);
        }
        else
        {
            view.setVisibility(View.INVISIBLE);
        }

        if (position < -1)
        { // [-Infinity,-1)
            view.setAlpha(0f);

        }
        else if (position <= 0)
        { // [-1,0]
            view.setAlpha(1f);
            // The angle is 180 times (2 minus the absolute position): position 0 gives 360 degrees
            // (upright), -0.5 gives 270 and -1 gives 180 (upside down).
            float rotation = 180 * (1 - Math.abs(position) + 1);
            view.setRotationX(rotation);
        }
        else if (position <= 1)
        {  // (0,1]
            view.setAlpha(1f);
            // This mirrors the left side with negative angles: position 0.5 gives -270 and 1 gives
            // -180.
            float rotation = -180 * (1- Math.abs(position) + 1);
            view.setRotationX(rotation);
        }
        else
        {  // (1,+Infinity]
            view.setAlpha(0f);
        }
    }
}
