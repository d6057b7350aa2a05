/*
 * Wraps a layout made of a single FrameLayout, mapped as the only slot of a one-entry array and
 * passed to the parent as its root field. It carries no data: invalidateAll sets bit 0 and
 * requests a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameCardBinding extends FrameBinding {

    public long dirtyFlags;

    public FrameCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array is indexed inline because slot 0 is its only entry; the parent keeps that view
        // as root, which the next lines reset and tag.
        super(bindingComponent, root, 0, ((FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
