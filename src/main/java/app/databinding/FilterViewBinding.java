/*
 * Binds a layout whose only view is a FilterView at slot 0 and that has no variables, so a bind
 * pass does nothing but clear the dirty flag.
 */
package app.databinding;

import in.gov.norbelix.negd.g2c.kotlin.ui.filter.FilterView;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class FilterViewBinding extends FilterBinding {

    /**
     * Bit 1 marks a full invalidation. The starting value of -1 keeps hasPendingBindings true
     * until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public FilterViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private FilterViewBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (FilterView) views[0]);
        filter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored, and the method returns true.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the entire pass, since no views depend on
            // variables.
            dirtyFlags = 0L;
        }

    }
}
