/*
 * Binds a header card made of a ConstraintLayout root, an image and two text views into its
 * parent's fields, finding the children through the id table. Nothing is bound from data. The
 * dirty flag only shows whether invalidateAll has run without a later executeBindings, and
 * setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HeaderCardBinding extends RootConstraintBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id points to its array slot; slot 0 is the root, reached without an id, so four
        // slots are requested.
        HeaderCardBinding.sViewsWithIds.put(2131362984, 1);
        HeaderCardBinding.sViewsWithIds.put(2131364023, 2);
        HeaderCardBinding.sViewsWithIds.put(2131364020, 3);
    }

    public long dirtyFlags;

    public HeaderCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, HeaderCardBinding.sViewsWithIds));
    }

    // The views are mapped once and handed over here.
    private HeaderCardBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The text views go in as slot 3, then slot 2, following the parent's parameter order
        // rather than the table's order.
        super(bindingComponent, root, 0, ((ConstraintLayout) bindings[0]), ((ImageView) bindings[1]), ((TextView) bindings[3]), ((TextView) bindings[2]));
        this.dirtyFlags = -1L;
        // The root is also a parent field here, so its tag is cleared through that field before
        // setRootTag ties this binding to the view.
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
