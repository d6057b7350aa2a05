/*
 * Binds a frame layout of ten views: an image, a progress bar, seven text views and a chip. All
 * are found through a view id map and handed to the superclass for direct use. There are no
 * variables, so executeBindings only clears the dirty bits. invalidateAll sets bit 0x1 and
 * requests a rebind, and hasPendingBindings is true until that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;

public final class ProgressChipsBinding extends ProgressChipBinding4  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry puts the view with that id into a fixed slot from 1 to 10; slot 0 is the
        // FrameLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363854, 1);
        sViewsWithIds.put(2131363073, 2);
        sViewsWithIds.put(2131363289, 3);
        sViewsWithIds.put(2131363288, 4);
        sViewsWithIds.put(2131363164, 5);
        sViewsWithIds.put(2131363378, 6);
        sViewsWithIds.put(2131363770, 7);
        sViewsWithIds.put(2131363769, 8);
        sViewsWithIds.put(2131363650, 9);
        sViewsWithIds.put(2131363649, 10);
    }

    public ProgressChipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ProgressChipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, so slots are passed out of numeric
        // order: 2, 5, 4, 3, 6, 10, 9, 8, 7, then 1. Moving a view to another slot in the id map
        // means changing its position here as well.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (Chip) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is reported as set, although nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
