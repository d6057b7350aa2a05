/*
 * Concrete binding for a layout with two LinearLayoutCompat containers and three AppCompatTextView
 * views; it only finds these views and binds no values. mapBindings fills six slots, and the
 * constructor gives slots 1 to 5 to ListHeaderBinding2. invalidateAll, hasPendingBindings and
 * executeBindings just set, test and clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemInfoBinding extends ListHeaderBinding2 {

    /**
     * Supplies slots 1 to 5 for the five views handed to the superclass, with slot 0 left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363341, 1);
        sViewsWithIds.put(2131364088, 2);
        sViewsWithIds.put(2131362018, 3);
        sViewsWithIds.put(2131364069, 4);
        sViewsWithIds.put(2131362177, 5);
    }

    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 1; non-zero means
     * a pass is pending.
     */
    public long mDirtyFlags = -1L;

    public ItemInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false: no observable is
        // registered.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[3]
                , (AppCompatTextView) bindings[5]
                , (LinearLayoutCompat) bindings[1]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true whatever the id, without keeping the value, because this binding holds no
        // variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound here, only the dirty state is cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
