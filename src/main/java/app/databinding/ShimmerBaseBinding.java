/*
 * Abstract binding base for a shimmer loading placeholder. The constructor hands the component,
 * root and field count to ViewDataBinding and keeps the root layout, the ShimmerFrameLayout and
 * secondDoc as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    /**
     * Callers start and stop the shimmer effect through this frame.
     */
    public final ShimmerFrameLayout shimmerLayout;

    /** The second document's placeholder, hidden when only one document is expected. */
    public final ConstraintLayout secondDoc;

    public ShimmerBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout secondDoc, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ConstraintLayout rootLayout, ShimmerFrameLayout shimmerLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.secondDoc = secondDoc;
    }

}
