/*
 * Shifts each page by its width times minus its position and shows it only while it lies within
 * half a page of the centre. Inside [-1,1] it shrinks the page, spins it around the X axis and
 * lifts it upward in proportion to its distance from the centre. Pages beyond one page away are
 * hidden by alpha.
 */
package syvatra;

import android.view.View;

import slider.PageTransformer;

/**
 * Zooms the page out while rotating it around its X axis.
 */
public final class ZoomRotateXPageTransformer implements PageTransformer
{
    @Override
    public void transformPage(View view, float position)
    {
        view.setTranslationX(view.getWidth() * -position);
        view.setCameraDistance(20000);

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
            // Scale never drops below 0.4; for example, position -0.3 gives 0.7 and -0.8 gives
            // 0.4.
            view.setScaleX(Math.max(0.4f, 1 - Math.abs(position)));
            view.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
            // The angle is 1080 times (2 minus the absolute position): position 0 gives 2160
            // degrees (six full turns), -0.3 gives 1836 and -1 gives 1080.
            view.setRotationX(180 * 6 * (1 - Math.abs(position) + 1));
            // The page moves up by 1000 pixels per unit of distance, so position -0.3 lifts it by
            // 300.
            view.setTranslationY(-1000 * Math.abs(position));
        }
        else if (position <= 1)
        {  // (0,1]
            view.setAlpha(1f);
            view.setScaleX(Math.max(0.4f, 1 - Math.abs(position)));
            view.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
            // This mirrors the left side with negative angles: position 0.3 gives -1836 and 1
            // gives -1080.
            view.setRotationX(-180 * 6 * (1- Math.abs(position) + 1));
            // Both sides use the absolute position, so pages on either side move upward, never
            // downward.
            view.setTranslationY(-1000 * Math.abs(position));

        }
        else
        {  // (1,+Infinity]
            view.setAlpha(0f);
        }
    }
}
