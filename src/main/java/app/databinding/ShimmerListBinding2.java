/*
 * Binding for a ConstraintLayout screen with a shimmer placeholder, a list, two LinearLayoutCompat
 * groups and three text views, all handed in slot order to BaseShimmerBinding. It holds no
 * variables, so its only state is mDirtyFlags. invalidateAll sets bit 0x1 and requests a rebind,
 * hasPendingBindings reports the bit, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShimmerListBinding2 extends BaseShimmerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The seven id entries fill slots 1 to 7. The constructor passes them out of numeric
        // order; for example, slot 6 is the first LinearLayoutCompat and slot 5 is the
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363946, 1);
        sViewsWithIds.put(2131364089, 2);
        sViewsWithIds.put(2131363638, 3);
        sViewsWithIds.put(2131363636, 4);
        sViewsWithIds.put(2131363501, 5);
        sViewsWithIds.put(2131363250, 6);
        sViewsWithIds.put(2131364087, 7);
    }

    public long mDirtyFlags = -1;

    public ShimmerListBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above. If an id is absent from the inflated
        // layout, its slot stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ShimmerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // parentLayout comes from slot 0, the root. Its lookup tag is cleared before setRootTag
        // stores this binding on root.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // First reached from the constructor, so a new binding reports pending work until its
            // first executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
