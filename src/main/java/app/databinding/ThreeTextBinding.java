/*
 * Binds a header made of an image and three text views through ConstraintHeaderBinding. Slot 0 is
 * the root ConstraintLayout, and slots 1 to 4 come from the view-id map. With no variables, the
 * dirty-flag cycle runs only the one pass started by invalidateAll, which clears the flag without
 * updating any view.
 */
package app.databinding;

import android.view.View;

public final class ThreeTextBinding extends app.databinding.ConstraintHeaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps four view ids to slots 1 through 4, in the order the private constructor casts
        // them: an ImageView, then three AppCompatTextViews.
        sViewsWithIds.put(2131362975, 1);
        sViewsWithIds.put(2131363990, 2);
        sViewsWithIds.put(2131363991, 3);
        sViewsWithIds.put(2131363992, 4);
    }

    public ThreeTextBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A size of 5 covers slot indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ThreeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        // Only slot 0 needs its tag cleared, because it is not in the id map.
        this.constraintLayout.setTag(null);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the single flag ends the pass and makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
