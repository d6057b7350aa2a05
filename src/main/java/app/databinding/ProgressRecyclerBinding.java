/*
 * Binds a list screen layout with a Button, a ConstraintLayout, an AppCompatImageView, a
 * ProgressBar, a RecyclerView and two AppCompatTextView fields, none of which take a bound value.
 * The constructor maps eight slots, hands them to the superclass, clears the root's tag and
 * requests a pass. executeBindings only resets the flags, and setVariable accepts every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressRecyclerBinding extends ListScreenBinding12 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public ProgressRecyclerBinding(DataBindingComponent component, View view) {
        // Eight slots: 0 is the root, found by its tag, and 1 to 7 come from the ids in
        // sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    // The mapped views are needed for the super call, so they are passed through this constructor.
    private ProgressRecyclerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots reach the superclass in the order 3, 1, 5, 7, 6, 2, 4, matching its parameters
        // rather than the index order.
        super(component, view, 0, (Button) bindings[3], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[5], (ProgressBar) bindings[7], (RecyclerView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        // Starts with all bits set; invalidateAll then narrows this to bit 1.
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
            // No view takes a bound value, so a pass only resets the flags.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Returns true for any id without storing the value.
        return true;
    }

    static {
        // Every non-root view is found by id, so slots 1 to 7 all have entries here.
        sViewsWithIds.put(2131362307, 1);
        sViewsWithIds.put(2131363934, 2);
        sViewsWithIds.put(2131362194, 3);
        sViewsWithIds.put(2131363997, 4);
        sViewsWithIds.put(2131362812, 5);
        sViewsWithIds.put(2131363511, 6);
        sViewsWithIds.put(2131363364, 7);
    }
}
