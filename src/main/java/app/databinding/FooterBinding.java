/*
 * Binds a footer layout whose four child views are found by id and handed to the parent as two
 * image views and two text views. No variable drives them: executeBindings only clears the dirty
 * flags, and setVariable accepts every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FooterBinding extends ImageTextLayoutBinding {

    /**
     * Each view id maps to its array slot; the root takes slot 0, which makes five slots in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        FooterBinding.sViewsWithIds.put(2131362919, 1);
        FooterBinding.sViewsWithIds.put(2131364010, 2);
        FooterBinding.sViewsWithIds.put(2131364009, 3);
        FooterBinding.sViewsWithIds.put(2131362927, 4);
    }

    public long dirtyFlags;

    public FooterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, FooterBinding.sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private FooterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots are taken as 1, 4, 3, 2 to match the parent constructor's parameter order, so
        // changing the table means changing this call too.
        super(bindingComponent, root, 0, ((AppCompatImageView) bindings[1]), ((ImageView) bindings[4]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[2]));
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
            // With no variables, bit 0 alone stands for a full rebind; the binding reports pending
            // work from construction until the first pass.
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
        // Returns true for any id and stores nothing.
        return true;
    }
}
