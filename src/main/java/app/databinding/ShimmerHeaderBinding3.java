/*
 * Abstract binding for a layout with eight ImageViews, eight ConstraintLayout boxes, two TextViews
 * and a ShimmerFrameLayout. Of the nineteen views it receives, it keeps only the
 * ShimmerFrameLayout and one TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerHeaderBinding3 extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;
    public final TextView titleText;

    public ShimmerHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView image1
        , ImageView image3
        , ImageView image2
        , ImageView image8
        , ImageView image4
        , ImageView image9
        , ImageView image6
        , ImageView image10
        , ConstraintLayout box8
        , ConstraintLayout box4
        , ConstraintLayout box5
        , ConstraintLayout box6
        , ConstraintLayout box7
        , ConstraintLayout box9
        , ConstraintLayout box1
        , ConstraintLayout box10
        , ShimmerFrameLayout shimmerLayout
        , TextView skeletonTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        // The field titleText takes the skeletonTitle argument; the first argument, also named
        // titleText, is not kept.
        this.titleText = skeletonTitle;
    }
}
