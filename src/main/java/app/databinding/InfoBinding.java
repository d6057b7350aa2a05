/*
 * Concrete binding for an info layout: an image and three text views inside a LinearLayoutCompat
 * root, none bound to data. An id table places the four views into slots 1 to 4, and the
 * constructor casts them into ViewDataBindingBase's fields. The rebind cycle only moves
 * mDirtyFlags from -1 to 1 and then to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class InfoBinding extends ViewDataBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Keys are view ids and values are indexes in the array mapBindings returns. Slot 0 stays
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362467, 1);
        sViewsWithIds.put(2131364091, 2);
        sViewsWithIds.put(2131364076, 3);
        sViewsWithIds.put(2131364078, 4);
    }

    public InfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped from the root so they can be handed to the superclass.
    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the image. The text parameters get slots 3, 4 and 2 in that order, so the
        // first text parameter is the view keyed to slot 3, not slot 2.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Narrows the flags to 1 and schedules the first pass, which only clears them.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported handled, and no value is kept.
        return true;
    }
}
