/*
 * Binds a loading card whose progress bar, inner ConstraintLayout, image and three text views, all
 * found by id, become fields of its parent. No view takes data. invalidateAll sets bit 0 and
 * requests a rebind, executeBindings clears the bit, and hasPendingBindings reports whether it is
 * still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoaderCardBinding extends ProgressCardBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 6; with the root as slot 0, the constructor asks for seven slots.
        LoaderCardBinding.sViewsWithIds.put(2131363364, 1);
        LoaderCardBinding.sViewsWithIds.put(2131362304, 2);
        LoaderCardBinding.sViewsWithIds.put(2131362944, 3);
        LoaderCardBinding.sViewsWithIds.put(2131363932, 4);
        LoaderCardBinding.sViewsWithIds.put(2131363931, 5);
        LoaderCardBinding.sViewsWithIds.put(2131363998, 6);
    }

    public long dirtyFlags;

    public LoaderCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, LoaderCardBinding.sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private LoaderCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The order follows the parent constructor: inner layout (2), image (3), progress bar (1),
        // then text views 5, 4 and 6; a mismatch would cast the wrong view.
        super(bindingComponent, root, 0, ((ConstraintLayout) bindings[2]), ((ImageView) bindings[3]), ((ProgressBar) bindings[1]), ((TextView) bindings[5]), ((TextView) bindings[4]), ((TextView) bindings[6]));
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // The flags are read under the same lock that writes them, so a check from another thread
        // sees the latest value.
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
