/*
 * Abstract binding base for a shimmer placeholder layout. The constructor receives the root, a
 * ShimmerFrameLayout and many image and text views, but keeps only the root and the shimmer layout
 * as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerPlaceholderBinding3 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * Kept so callers can reach the ShimmerFrameLayout through this type.
     */
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerPlaceholderBinding3(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView textView3, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ShimmerFrameLayout shimmerLayout, TextView textView2, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
    }
}
