/*
 * Concrete binding for a layout with a root ConstraintLayout, a label TextView and a RecyclerView.
 * Its only bound content is the label text, built from two string resources joined by a space. The
 * constructor maps the view tree, clears the view tags and calls invalidateAll, which sets dirty
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the object
 * lock and writes the label when that bit is set. The layout has no observed fields, so
 * onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class DescriptionBinding extends RecyclerLabelBinding {


    /**
     * Maps a view id from the layout to its slot in the bindings array; slot 2 becomes the
     * RecyclerView passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363429, 2);
    }

    public DescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 3 slots: index 0 the root layout, 1 the
        // label located through its tag, and 2 the RecyclerView found through the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for the constant label text; setting it
                // makes the next executeBindings pass write the label.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock lets another thread mark new changes
            // without losing them while this pass runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextView label = this.label;
            // Both strings come from the label's own resources; for example, if the two resources
            // read "A" and "B", the label shows "A B".
            TextViewBindingAdapter.setText(label,
                    label.getResources().getString(2132018700) + " " + this.label.getResources().getString(2132019547));
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
