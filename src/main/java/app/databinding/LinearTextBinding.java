/*
 * Binds a layout whose root LinearLayout is exposed as container next to one AppCompatTextView.
 * Nothing is bound, so executeBindings only clears the dirty flags and setVariable accepts every
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearTextBinding extends ContainerBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public LinearTextBinding(DataBindingComponent component, View view) {
        // Two slots: 0 is the root and 1 is the text view found through its id in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds));
    }

    // The mapped views are needed for the super call, so they are passed through this constructor.
    private LinearTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1;
        // The root is the container and was found by its binding tag, so that tag is cleared; the
        // text view was found by id and needs no clearing.
        this.container.setTag(null);
        setRootTag(view);
        // Starts a pass that only clears the flags, so hasPendingBindings returns false
        // afterwards.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Returns true for any id without storing the value.
        return true;
    }

    static {
        // The single id entry fills slot 1.
        sViewsWithIds.put(2131363797, 1);
    }
}
