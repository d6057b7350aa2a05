/*
 * Shrinks and fades pages as they leave the centre, with floors on both effects. Pages beyond one
 * page away are hidden by alpha alone, and their scale is left as it was.
 */
package syvatra;

import android.view.View;

import slider.PageTransformer;

/**
 * Simple zoom animation.
 */
public final class ZoomFadePageTransformer implements PageTransformer
{
    @Override
    public void transformPage(View view, float position)
    {

        if (position < -1)
        { // [-Infinity,-1)
            view.setAlpha(0f);

        }
        else if (position <= 1)
        { // [-1,1]
            // For example, position 0.5 gives scale max(0.65, 0.5), which is 0.65, and alpha
            // max(0.3, 0.5), which is 0.5; at 0 both are 1.
            view.setScaleX(Math.max(0.65f, 1 - Math.abs(position)));
            view.setScaleY(Math.max(0.65f, 1 - Math.abs(position)));
            view.setAlpha(Math.max(0.3f, 1 - Math.abs(position)));
        }
        else
        {  // (1,+Infinity]
            view.setAlpha(0f);
        }
    }
}
