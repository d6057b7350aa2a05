/*
 * Binding for an app bar layout that has no variables. The constructor maps four views from the
 * inflated root, hands them to AppBarContainerBinding, tags the root with this binding and marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the object's lock. executeBindings only clears that word, because no view value is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AppBarWithImageBinding extends AppBarContainerBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to 3
     * come from these entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363843, 1);
        sViewsWithIds.put(2131362829, 2);
        sViewsWithIds.put(2131362746, 3);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces it with 0x1 before
     * any rebind runs.
     */
    public long mDirtyFlags = -1;

    public AppBarWithImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AppBarWithImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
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
