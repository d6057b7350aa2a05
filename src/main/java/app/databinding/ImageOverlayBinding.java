/*
 * Concrete binding for a ConstraintLayout holding one View and two AppCompatImageViews. It has no
 * variables, so its rebinding tracks only a single full-rebind bit, which executeBindings clears
 * without touching any view.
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

public final class ImageOverlayBinding extends IconPairBinding {
    /**
     * Three view ids map to slots 1 to 3; slot 0, the root, is found by its binding tag and
     * cleared below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362942, 1);
        sViewsWithIds.put(2131362523, 2);
        sViewsWithIds.put(2131364159, 3);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x1; only executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public ImageOverlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));

    }
    private ImageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the first superclass parameter and slots 1 and 3 to the two image views,
        // so the argument order here, not the slot numbers, decides which field gets which view.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
