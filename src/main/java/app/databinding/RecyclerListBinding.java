/*
 * Binds a layout with a RecyclerView and two text views under a root ConstraintLayout, none of
 * which take a bound value. The constructor maps four slots and schedules one pass. That pass only
 * clears mDirtyFlags, so hasPendingBindings turns false, and setVariable accepts every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.just.agentweb.R;

public final class RecyclerListBinding extends RecyclerBinding5 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public RecyclerListBinding(DataBindingComponent component, View view) {
        // Four slots: 0 is the root, found by its tag, and 1 to 3 come from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    // The mapped views are needed for the super call, so they are passed through this constructor.
    private RecyclerListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The RecyclerView sits in slot 3 but is passed first, matching the superclass's parameter
        // order.
        super(component, view, 0, (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // Starts with all bits set; invalidateAll narrows this to bit 1.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Ids fill slots 1 to 3; slot 0 is the root and has no entry.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131364205, 2);
        sViewsWithIds.put(2131363240, 3);
    }
}
