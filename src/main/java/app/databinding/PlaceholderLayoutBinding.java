/*
 * Binds a layout that is a root ConstraintLayout alone, exposing no views and binding nothing; it
 * only tracks whether a pass is pending through mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlaceholderLayoutBinding extends BaseEmptyBinding {
    public long mDirtyFlags;

    public PlaceholderLayoutBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]).setTag(null);
        setRootTag(view);
        // After this call hasPendingBindings stays true until the scheduled pass clears the flags.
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Returns true for any id; no value is kept.
        return true;
    }
}
