/*
 * Declares an abstract binding for a loading placeholder made of image and text views inside a
 * ShimmerFrameLayout; shimmerLayout is its one public field, through which callers reach the
 * shimmer effect.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

@SuppressWarnings("unchecked")
public abstract class ShimmerLoadingBinding5 extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerLoadingBinding5(Object bindingComponent, @NonNull View root, int index
            , ImageView imageView, ImageView profileImage, ShimmerFrameLayout shimmerLayout, TextView titleText, TextView subtitleText
    ) {
        super(bindingComponent, root, index);
        this.shimmerLayout = shimmerLayout;
    }
}
