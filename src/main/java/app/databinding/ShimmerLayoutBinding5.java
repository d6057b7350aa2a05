/*
 * Binding for a shimmer placeholder layout with no bound variables. It maps the root and thirteen
 * child views found by id into a fourteen-slot array and passes them to ShimmerBaseBinding in the
 * order that class expects. A single dirty bit is kept, and a rebind simply clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;

public final class ShimmerLayoutBinding5 extends ShimmerBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id goes to its own slot from 1 to 13. Slot 0 is the root FrameLayout, whose tag is
        // cleared in the constructor.
        sViewsWithIds.put(2131363637, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131364205, 3);
        sViewsWithIds.put(2131362664, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(2131363812, 6);
        sViewsWithIds.put(2131363730, 7);
        sViewsWithIds.put(2131363138, 8);
        sViewsWithIds.put(2131363588, 9);
        sViewsWithIds.put(2131362772, 10);
        sViewsWithIds.put(2131363813, 11);
        sViewsWithIds.put(2131363731, 12);
        sViewsWithIds.put(2131363139, 13);
    }
    /**
     * Starts with all bits set, and invalidateAll in the constructor replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;


    public ShimmerLayoutBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ShimmerLayoutBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots out of order, for example slot 4 first and slot 1 as the
        // ShimmerFrameLayout. Each argument's position must therefore match ShimmerBaseBinding's
        // parameter order whenever the id map changes.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the sole flag 0x1, which requestRebind then acts on.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound values, this only clears the flag so that hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
