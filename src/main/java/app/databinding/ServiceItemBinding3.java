/*
 * Finds the views of a service item by id and passes them to ShimmerBinding: two cards, text
 * views, two chips and a shimmer container. VIEW_IDS places eleven views in slots 1 to 11, and
 * slot 0 is the ConstraintLayout root. Nothing is bound, so a pass only sets and clears one dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.just.agentweb.R;

public final class ServiceItemBinding3 extends app.databinding.ShimmerBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Each entry pairs a view id with its slot in the bindings array that the private
        // constructor reads.
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(2131363637, 2);
        VIEW_IDS.put(2131364205, 3);
        VIEW_IDS.put(2131362216, 4);
        VIEW_IDS.put(2131363812, 5);
        VIEW_IDS.put(2131362470, 6);
        VIEW_IDS.put(2131364209, 7);
        VIEW_IDS.put(2131362217, 8);
        VIEW_IDS.put(2131363813, 9);
        VIEW_IDS.put(2131362471, 10);
        VIEW_IDS.put(2131364210, 11);
    }

    public long mDirtyFlags = -1L;

    public ServiceItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, VIEW_IDS));
    }

    private ServiceItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order, not slot order, decides the superclass field for each view. For
        // example, the card at slot 4 comes first, the card at slot 8 second, the shimmer at slot
        // 2 fifth and the title at slot 1 sixth.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[4], (androidx.cardview.widget.CardView) bindings[8], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[10], (com.facebook.shimmer.ShimmerFrameLayout) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[3], (com.google.android.material.chip.Chip) bindings[7], (com.google.android.material.chip.Chip) bindings[11]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This sets the flag and requests the first pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so clearing the flag is the whole pass.
        synchronized (this) {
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
}
