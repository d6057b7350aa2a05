/*
 * Concrete binding for a shimmer list item built around a ShimmerFrameLayout that binds no values.
 * The constructor maps ten views and hands them to the base binding, and each bind pass only
 * clears the dirty flag, since nothing is written into the views.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.just.agentweb.R;

public final class ShimmerItemBinding extends ShimmerBinding2 {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slots 1-9 are found by view id, two of them through ids from a library's R class rather
        // than numeric literals; slot 0, the root, is found by its layout tag.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362738, 1);
        VIEW_IDS.put(2131363637, 2);
        VIEW_IDS.put(2131362671, 3);
        VIEW_IDS.put(R.id.icon, 4);
        VIEW_IDS.put(2131362485, 5);
        VIEW_IDS.put(R.id.title, 6);
        VIEW_IDS.put(2131362772, 7);
        VIEW_IDS.put(2131362486, 8);
        VIEW_IDS.put(2131363812, 9);
    }

    /**
     * -1 leaves a pass pending from construction; invalidateAll narrows it to 0x1 and
     * executeBindings sets it to 0, all under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ShimmerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    // Maps the layout once and hands the found views to the base binding.
    private ShimmerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout or the constructor throws
        // ClassCastException, and the argument order must match the base constructor's parameters.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (ShimmerFrameLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag links this binding to its root view so it can be looked up from it, and
        // invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
