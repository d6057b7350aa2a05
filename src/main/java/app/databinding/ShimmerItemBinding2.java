/*
 * Binds a loading placeholder whose twelve views, one of them a shimmer layout, are all found by
 * view id. It holds no variables, so its binding cycle only sets and clears one flag and never
 * writes to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShimmerItemBinding2 extends ShimmerLoadingBinding3  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve ids fill slots 1 to 12. Slot 0 is the root ConstraintLayout, so mapBindings gets
        // a count of 13.
        sViewsWithIds.put(com.just.agentweb.R.id.title, 1);
        sViewsWithIds.put(2131363637, 2);
        sViewsWithIds.put(com.just.agentweb.R.id.image, 3);
        sViewsWithIds.put(2131363812, 4);
        sViewsWithIds.put(2131362796, 5);
        sViewsWithIds.put(2131363813, 6);
        sViewsWithIds.put(2131362797, 7);
        sViewsWithIds.put(2131363814, 8);
        sViewsWithIds.put(2131362798, 9);
        sViewsWithIds.put(2131363815, 10);
        sViewsWithIds.put(2131362799, 11);
        sViewsWithIds.put(2131363816, 12);
    }

    public ShimmerItemBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ShimmerItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pair up by position: image views sit in slots 3, 5, 7, 9 and 11, text views in
        // slots 1, 4, 6, 8, 10 and 12, and the shimmer layout in slot 2. A cast that does not
        // match fails with a ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag, so invalidateAll just schedules an empty rebind.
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
            // Accepts every variable id and stores nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does here, which lets hasPendingBindings report false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
