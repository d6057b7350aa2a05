/*
 * Binds a list section with a title, a view-all text and a RecyclerView, none of which has binding
 * expressions. The constructor maps the three ids and passes the views to RecyclerViewBinding. The
 * dirty flag only marks a pending pass, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;

public final class RecyclerListBinding6 extends RecyclerViewBinding {

    /**
     * The ids come from the imported R class. Slots 1 to 3 decide where each view lands in the
     * array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.view_all, 2);
        sViewsWithIds.put(R.id.item_list, 3);
    }

    public long mDirtyFlags = -1L;

    public RecyclerListBinding6(DataBindingComponent bindingComponent, View root) {
        // The array size of 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RecyclerListBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in RecyclerViewBinding's parameter order, not slot order: list,
        // title, then view-all.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No views are set, so this bit only makes hasPendingBindings true until the next
            // pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a pass does here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
