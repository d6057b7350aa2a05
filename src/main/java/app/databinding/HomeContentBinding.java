/*
 * Maps the views of a layout with a MotionLayout root into the parent's fields and binds no data
 * or expressions to them. The only state is a dirty flag. invalidateAll sets it to 1 and requests
 * a rebind, and executeBindings sets it back to 0 without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public final class HomeContentBinding extends ServiceDetailBinding {

    /**
     * Gives each view id a slot from 1 to 14. Slot 0 is the root MotionLayout, which is passed in
     * directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362365, 1);
        sViewsWithIds.put(2131363037, 2);
        sViewsWithIds.put(2131363738, 3);
        sViewsWithIds.put(2131363450, 4);
        sViewsWithIds.put(2131363680, 5);
        sViewsWithIds.put(2131363681, 6);
        sViewsWithIds.put(2131363737, 7);
        sViewsWithIds.put(2131363740, 8);
        sViewsWithIds.put(2131363739, 9);
        sViewsWithIds.put(2131362033, 10);
        sViewsWithIds.put(2131363150, 11);
        sViewsWithIds.put(2131363766, 12);
        sViewsWithIds.put(2131362732, 13);
        sViewsWithIds.put(2131362272, 14);
    }

    public HomeContentBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 15 slots, one for the root and one for each index from 1 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private HomeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot cast must agree with sViewsWithIds and with the parent constructor's parameter
        // order, or the cast fails or a view lands in the wrong field.
        super(bindingComponent, root, 0, (ImageView) bindings[10], (Chip) bindings[14], (ImageView) bindings[1],
                (Guideline) bindings[13], (TextView) bindings[2], (ImageView) bindings[11],
                (MotionLayout) bindings[0], (TextView) bindings[4], (ConstraintLayout) bindings[5],
                (TextView) bindings[6], (Chip) bindings[7], (TextView) bindings[3], (Chip) bindings[9],
                (Chip) bindings[8], (TextView) bindings[12]);
        // Only the root's binding tag is cleared, because every other view here is found by id.
        motionLayout.setTag(null);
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
            // A value of 1 makes hasPendingBindings report true until the next executeBindings.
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
        // Accepts any variable id and reports success while storing nothing.
        return true;
    }

}
