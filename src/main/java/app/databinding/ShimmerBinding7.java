/*
 * Abstract binding that keeps a single view, a ShimmerFrameLayout, which its constructor assigns
 * to a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding7 extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout shimmerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }
}
