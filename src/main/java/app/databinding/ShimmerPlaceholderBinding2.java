/*
 * Declares a second shimmer placeholder layout, made of icons and rows of text, that keeps only
 * its root ConstraintLayout and its ShimmerFrameLayout as fields. The constructor receives every
 * view in layout order and stores just those two after the ViewDataBinding base is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPlaceholderBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerPlaceholderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, TextView titleText, ImageView backImage, ImageView rightImage,
        ImageView downImage, ImageView leftImage, ImageView upImage, ShimmerFrameLayout shimmerLayout,
        TextView textView, TextView textViewOne, TextView textViewTwo, TextView textViewThree,
        TextView textViewFour, TextView textViewFive, TextView textViewSix, TextView textViewSeven,
        TextView textViewEight, TextView textViewNine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
    }
}
