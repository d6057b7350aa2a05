/*
 * Maps nine views of a layout with a ConstraintLayout root into the parent's fields and binds no
 * data to them. invalidateAll sets a single dirty flag and requests a rebind, and executeBindings
 * only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.just.agentweb.R;

public final class ListItemBinding2 extends StatusItemBinding {

    /**
     * Slots 1 to 8 are keyed partly by literal ids and partly by R ids from an imported library
     * package. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(2131363077, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131362472, 3);
        sViewsWithIds.put(2131362579, 4);
        sViewsWithIds.put(2131363589, 5);
        sViewsWithIds.put(2131362278, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.text, 8);
    }

    public ListItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Allocates 9 slots: the root plus indexes 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot cast must agree with sViewsWithIds and with the parent constructor's parameter
        // order.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (TextView) bindings[3], (Chip) bindings[4],
                (ImageView) bindings[7], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[8],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a bind only resets the flag.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // The flag stays set, and hasPendingBindings returns true, until the next
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, so a caller cannot tell an unknown
        // variable from one that was set.
        return true;
    }

}
