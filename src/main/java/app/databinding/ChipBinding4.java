/*
 * Binds a single chip through ChipBinding3. mapBindings fills a one-slot array with no id map, and
 * slot 0 is cast to Chip. There are no variables, so executeBindings only clears the 0x1L bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.view.View;

public final class ChipBinding4 extends app.databinding.ChipBinding3 {

    public ChipBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The one-element array is indexed directly, so the layout must yield a Chip in slot 0 or
        // the cast fails during construction.
        super(bindingComponent, root, 0
                , (com.google.android.material.chip.Chip) mapBindings(bindingComponent, root, 1, null, null)[0]
                );
        this.chip.setTag(null);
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
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
