/*
 * Finds eight text views and a LinearProgressIndicator under a FrameLayout root by id and passes
 * them to LinearProgressBinding. Nothing is bound, so invalidateAll sets bit 0x1 and requests a
 * pass, and executeBindings only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public final class ProgressDetailsBinding extends app.databinding.LinearProgressBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The ids map to slots 1 to 9, and slot 0 is the FrameLayout root.
        VIEW_IDS.put(2131364237, 1);
        VIEW_IDS.put(2131363210, 2);
        VIEW_IDS.put(2131363771, 3);
        VIEW_IDS.put(2131362378, 4);
        VIEW_IDS.put(2131363362, 5);
        VIEW_IDS.put(2131363361, 6);
        VIEW_IDS.put(2131363423, 7);
        VIEW_IDS.put(2131363422, 8);
        VIEW_IDS.put(2131363370, 9);
    }

    public long mDirtyFlags = -1L;

    public ProgressDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ProgressDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order, not slot order, decides which superclass field gets each view. For
        // example, slot 4 is passed first and the progress indicator from slot 9 fifth.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            // Clearing under the lock keeps this in step with hasPendingBindings, which reads the
            // flag under the same lock.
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
