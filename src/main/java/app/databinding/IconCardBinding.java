/*
 * Binds a card that holds one image view, found by id in slot 1 beside the root in slot 0, and
 * passes it to its parent. No data is bound: invalidateAll sets bit 0 and requests a rebind,
 * executeBindings clears it, and setVariable returns true for any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconCardBinding extends ImageBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The single id-to-slot entry; the constructor asks for two slots, the root plus this
        // view.
        IconCardBinding.sViewsWithIds.put(2131362923, 1);
    }

    public long dirtyFlags;

    public IconCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, IconCardBinding.sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private IconCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, ((AppCompatImageView) bindings[1]));
        // This -1 is replaced by 1 at once in invalidateAll, so a new binding starts with exactly
        // one pending pass.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // invalidateAll comes last, after the tag reset and setRootTag, so the pass it requests
        // sees a binding that is fully set up.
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
