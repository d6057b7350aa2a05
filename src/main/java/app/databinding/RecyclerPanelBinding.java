/*
 * Binds a panel whose ConstraintLayout root, a RecyclerView and a text view become fields of its
 * parent; the two children are found by id and the root by slot 0. There are no variables, so
 * invalidateAll only sets bit 0 and asks for a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerPanelBinding extends RecyclerLayoutBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two id entries plus the root give the three slots requested below.
        RecyclerPanelBinding.sViewsWithIds.put(2131363903, 1);
        RecyclerPanelBinding.sViewsWithIds.put(2131363505, 2);
    }

    public long dirtyFlags;

    public RecyclerPanelBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, RecyclerPanelBinding.sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private RecyclerPanelBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The recycler is slot 2 and the text view slot 1, reversed from the table to match the
        // parent's parameter order.
        super(bindingComponent, root, 0, ((ConstraintLayout) bindings[0]), ((RecyclerView) bindings[2]), ((AppCompatTextView) bindings[1]));
        this.dirtyFlags = -1L;
        // The root is also a parent field, so its tag is cleared through that field.
        this.rootLayout.setTag(null);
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
