/*
 * Binds a profile editing layout with a constraint layout, an edit text, an image view, two plain
 * image views and a circular image. All of these are found by id into slots 1 to 6, beneath a
 * separate root at slot 0. It declares no variables and observes nothing. After construction, its
 * only state is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileEditBindingImpl extends ProfileEditBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363360, 1);
        sViewsWithIds.put(2131362814, 2);
        sViewsWithIds.put(2131362346, 3);
        sViewsWithIds.put(2131362614, 4);
        sViewsWithIds.put(2131362982, 5);
        sViewsWithIds.put(2131362931, 6);
    }

    public long mDirtyFlags = -1L;

    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses seven slots: one for each id entry plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed to the base class in its parameter order, not slot order; for example,
        // slot 3 comes first and slot 1 comes last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (CircleImageView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so this only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
