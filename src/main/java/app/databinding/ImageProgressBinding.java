/*
 * Concrete binding for a layout with a floating action button, a ConstraintLayout, an
 * ImageViewCircularProgress, a RelativeLayout and a TextView; it looks these views up but binds no
 * data. mapBindings fills six slots, and the constructor hands slots 1 to 5 to FabProgressBinding.
 * The dirty-flag methods keep only the state the runtime needs: invalidateAll sets one bit and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.gov.norbelix.negd.g2c.kotlin.utils.widgets.ImageViewCircularProgress;

public final class ImageProgressBinding extends FabProgressBinding {

    /**
     * Supplies slots 1 to 5 for the five views passed to the superclass; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362315, 1);
        sViewsWithIds.put(2131362209, 2);
        sViewsWithIds.put(2131363486, 3);
        sViewsWithIds.put(2131362997, 4);
        sViewsWithIds.put(2131363986, 5);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 1; any non-zero
     * value counts as a pending pass.
     */
    public long mDirtyFlags = -1L;

    public ImageProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ImageProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ImageViewCircularProgress) bindings[4]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports true for any id but stores nothing, since this binding keeps no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound here, only the dirty state is cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
