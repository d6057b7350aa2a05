/*
 * Binds a container layout with an image and a text view, neither of which has binding
 * expressions. The constructor maps the two child ids and passes the views, with the root as the
 * container, to ImageTitleBindingBase. The dirty flag only marks a pending pass, which
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import in.gov.norbelix.negd.g2c.R;

public final class ContainerBinding extends ImageTitleBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 holds the image and slot 2 the text. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    public long mDirtyFlags = -1L;

    public ContainerBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: image, root container, then text.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Removes the marker tag that mapBindings used, before setRootTag stores this binding on
        // the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks a full pass as pending. No views are set, so this only affects
            // hasPendingBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
