/*
 * Binds a static shimmer placeholder layout with eight child views and no binding expressions. The
 * constructor maps them by id and passes them to ShimmerLayoutBinding4. After that, the dirty flag
 * only marks whether a pass is pending, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public final class ShimmerLoadingBinding2 extends ShimmerLayoutBinding4 {

    /**
     * Slot 1 is the shimmer container. Slots 2 to 8 are the placeholder views inside it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.static_layout, 1);
        sViewsWithIds.put(R.id.static_progress, 2);
        sViewsWithIds.put(R.id.static_title, 3);
        sViewsWithIds.put(R.id.static_subtitle, 4);
        sViewsWithIds.put(R.id.static_description, 5);
        sViewsWithIds.put(R.id.static_category, 6);
        sViewsWithIds.put(R.id.static_price, 7);
        sViewsWithIds.put(R.id.static_progress2, 8);
    }

    public long mDirtyFlags = -1L;

    public ShimmerLoadingBinding2(DataBindingComponent bindingComponent, View root) {
        // The array size of 9 covers the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ShimmerLoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in ShimmerLayoutBinding4's parameter order, not slot order. For
        // example, the description at slot 5 comes first and the shimmer container at slot 1 comes
        // sixth. Changing a slot number means changing the matching index here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No views are set, so this only keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
