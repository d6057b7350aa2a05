/*
 * Declares a loading placeholder layout for use with a shimmer effect. It keeps only the title
 * text and the ShimmerFrameLayout as fields. The constructor accepts every view of the layout but
 * stores just those two, so the placeholder images and boxes are reachable only through the root's
 * view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView placeholderImageOne, ImageView placeholderImageTwo,
        ImageView placeholderImageThree, ImageView placeholderImageFour,
        ImageView placeholderImageFive, ImageView placeholderImageSix,
        ImageView placeholderImageSeven, ImageView placeholderImageEight,
        ConstraintLayout layoutConstraintLayout, ConstraintLayout layoutConstraintLayout1,
        ConstraintLayout layoutConstraintLayout2, ConstraintLayout layoutConstraintLayout3,
        ConstraintLayout layoutConstraintLayout4, ConstraintLayout layoutConstraintLayout5,
        ConstraintLayout layoutConstraintLayout6, ConstraintLayout layoutConstraintLayout7,
        ShimmerFrameLayout shimmerLayout, TextView subTitleText) {
        // The base is set up first with the component, root and observed-field count, before the
        // two fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.shimmerLayout = shimmerLayout;
    }
}
