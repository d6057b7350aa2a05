/*
 * Binding for a shimmer loading placeholder made of a root ConstraintLayout, a shimmer container,
 * five TextViews and two ImageViews. No variables or data reach these views: setVariable stores
 * nothing and onFieldChange always returns false. executeBindings only clears the flags under the
 * object lock, and hasPendingBindings is true until it has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.just.agentweb.R;

public final class ShimmerListBinding4 extends ShimmerBinding6 {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131363637, 2);
        sViewsWithIds.put(2131363210, 3);
        sViewsWithIds.put(2131362892, 4);
        sViewsWithIds.put(2131363138, 5);
        sViewsWithIds.put(2131363211, 6);
        sViewsWithIds.put(2131362893, 7);
        sViewsWithIds.put(2131363139, 8);
    }

    public ShimmerListBinding4(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root found by its tag, and 1 to 8 all come from the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ShimmerListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order; swapping two
        // casts of the same type would compile but bind views to the wrong fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ShimmerFrameLayout) bindings[2]
            , (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and marks that one pass is still due after
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing depends on a variable, so zeroing the flags under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
