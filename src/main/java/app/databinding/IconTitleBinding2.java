/*
 * Binds a layout with three ImageViews and two TextViews in a ConstraintLayout root and passes
 * them to the IconGridBinding superclass. There are no variables or observed fields. Invalidation
 * sets one bit and executeBindings only clears it, so the views show what the layout defines.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.R;

public final class IconTitleBinding2 extends IconGridBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewIds;
    static {
        // These keys fill slots 1 to 5 of a six-element array. Two keys come from the imported R
        // class and the rest are plain resource ints.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.icon, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(2131363906, 3);
        sViewIds.put(2131362570, 4);
        sViewIds.put(2131362582, 5);
    }
    // variables
    public long mDirtyFlags = -1L;

    public IconTitleBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private IconTitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 4, 5, 1, 2, 3, which must match the superclass parameter
        // order. A view in the wrong slot would fail its cast.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into the views; clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
