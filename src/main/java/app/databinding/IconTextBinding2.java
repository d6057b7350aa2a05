/*
 * Binds a layout with two TextViews and an ImageView under a ConstraintLayout root, found through
 * an id map and handed to the TextPairBinding superclass. There are no variables and no observed
 * fields, so a binding pass only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class IconTextBinding2 extends TextPairBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // These keys fill slots 1 to 3 of a four-element array; slot 0 is the root.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(2131363210, 1);
        sViewIds.put(2131362892, 2);
        sViewIds.put(2131363138, 3);
    }
    // variables
    public long mDirtyFlags = -1L;

    public IconTextBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private IconTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, and the value is dropped.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is what makes hasPendingBindings return false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
