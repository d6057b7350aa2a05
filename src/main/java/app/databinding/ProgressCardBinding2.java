/*
 * Finds the views of a progress card by id and hands them to the ProgressChipBinding superclass: a
 * chip, an icon, text views, a circular progress indicator and nested ConstraintLayouts. The
 * CardView root is slot 0, and VIEW_IDS places the other eight views in slots 1 to 8. Nothing is
 * bound, so a pass only sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.just.agentweb.R;

public final class ProgressCardBinding2 extends app.databinding.ProgressChipBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.icon, 2);
        VIEW_IDS.put(2131362300, 3);
        VIEW_IDS.put(2131362472, 4);
        VIEW_IDS.put(2131363370, 5);
        VIEW_IDS.put(2131363363, 6);
        VIEW_IDS.put(R.id.title, 7);
        VIEW_IDS.put(2131362373, 8);
    }

    public long mDirtyFlags = -1L;

    public ProgressCardBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus the eight ids in VIEW_IDS. The count must exceed the largest
        // slot index, or mapBindings has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ProgressCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order decides which superclass field receives each view, and it differs
        // from slot order. For example, slot 3 comes first and slot 0, the card, comes fourth.
        // Each cast must match the view type at its slot.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (com.google.android.material.chip.Chip) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.cardview.widget.CardView) bindings[0], (android.widget.TextView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[6], (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5], (android.widget.TextView) bindings[7]
        );
        this.card.setTag(null);
        setRootTag(root);
        // Until executeBindings runs, hasPendingBindings reports true.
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
        synchronized (this) {
            // The lock matches the one hasPendingBindings takes when reading the flag.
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
