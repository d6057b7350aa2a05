/*
 * Abstract binding base for a shimmer loading placeholder. Its constructor takes twelve view
 * references, from icons and text to nested layouts, but stores only the ShimmerFrameLayout, so
 * shimmerLayout is the only one callers can reach, for example to start or stop the effect.
 */
package app.databinding;

public abstract class ShimmerBinding3 extends androidx.databinding.ViewDataBinding {

    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding3(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView title
        , android.widget.ImageView view
        , android.widget.ImageView view1
        , android.widget.ImageView view2
        , android.widget.ImageView view3
        , androidx.constraintlayout.widget.ConstraintLayout iconLayout
        , androidx.constraintlayout.widget.ConstraintLayout parentLayout
        , androidx.constraintlayout.widget.ConstraintLayout textLayout
        , androidx.constraintlayout.widget.ConstraintLayout textLayout1
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.widget.TextView text1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}
