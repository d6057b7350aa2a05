/*
 * Binds a layout whose only exposed view is a ShimmerFrameLayout under a root ConstraintLayout.
 * Nothing is bound, so the single scheduled pass just clears mDirtyFlags, and setVariable accepts
 * every id without keeping a value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding extends ShimmerBinding7 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ShimmerPlaceholderBinding(DataBindingComponent component, View view) {
        // Two slots: 0 is the root, found by its tag, and 1 is the shimmer frame found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    // The mapped views are needed for the super call, so they are passed through this constructor.
    private ShimmerPlaceholderBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ShimmerFrameLayout) bindings[1]);
        // All bits start set; invalidateAll narrows this to bit 1, so hasPendingBindings is true
        // until the first pass.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties the binding to the root so DataBindingUtil.getBinding can find it later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push to views, so only the flags are reset.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Returns true for any id; no value is kept.
        return true;
    }

    static {
        // The single entry fills slot 1; the root has none.
        sViewsWithIds.put(2131363637, 1);
    }
}
