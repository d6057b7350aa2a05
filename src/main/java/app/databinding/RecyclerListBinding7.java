/*
 * Binds a layout of a title and a RecyclerView that has no binding expressions, passing both views
 * to RecyclerBinding3. The constructor maps three slots, clears the root's tag, records the
 * binding on the root and marks it dirty. executeBindings then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;

public final class RecyclerListBinding7 extends RecyclerBinding3 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The title id comes from the com.just.agentweb R class, and the list id from the app's
        // own. Slot 1 is the title and slot 2 the list.
        sViewsWithIds.put(com.just.agentweb.R.id.title, 1);
        sViewsWithIds.put(R.id.menu_list, 2);
    }

    public long mDirtyFlags = -1;

    public RecyclerListBinding7(@Nullable final DataBindingComponent bindingComponent,
                                @NonNull final View root) {
        // Three slots: the root at 0, plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, sViewsWithIds));
    }

    private RecyclerListBinding7(final DataBindingComponent bindingComponent, final View root,
                                 final Object[] bindings) {
        // The superclass takes the list before the title, which is the reverse of slot order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            // The whole pass is this reset; afterwards hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }

    }

    /**
     * Flag for invalidate needed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 from the field's initializer with 0x1, the only bit used.
            this.mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                 final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
