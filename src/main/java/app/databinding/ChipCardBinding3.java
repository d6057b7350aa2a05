/*
 * Binds a chip card layout that has no binding expressions. The constructor finds its five child
 * views by id and passes them to ChipBindingBase. After that, the dirty flag only tracks whether a
 * pass is still pending, because executeBindings does nothing except clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;

public final class ChipCardBinding3 extends ChipBindingBase {

    /**
     * The ids come from the imported R class. The numbers 1 to 5 decide which array slot each view
     * lands in.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.item_icon_remove, 2);
        sViewsWithIds.put(R.id.item_icon_action, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.chip_card, 5);
    }

    public long mDirtyFlags = -1L;

    public ChipCardBinding3(DataBindingComponent bindingComponent, View root) {
        // The array size of 6 covers the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChipCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of ChipBindingBase's constructor parameters, not in
        // slot order: remove, action, icon, chip, then title.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.chip.Chip) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only keeps hasPendingBindings true until the next executeBindings
            // clears it.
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
        // Clearing the flags is the only work done here. It is what turns hasPendingBindings
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
