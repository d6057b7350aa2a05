/*
 * Binds a card layout built from a ShimmerFrameLayout plus several image and text views, with no
 * data variables. mapBindings fills sixteen slots: slot 0 is the root and slots 1 to 15 come from
 * the id table. The constructor passes the slots to the superclass in its own order and also keeps
 * the shimmer container in a field here. The dirty flag only records a pending pass, and
 * executeBindings clears it without changing any view.
 */
package app.databinding;

import android.view.View;

import com.just.agentweb.R;

public final class ShimmerCardBinding extends ShimmerLayoutBinding3  {
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    /**
     * Two entries use the icon and title ids from the imported R class instead of literal ids.
     * Each key is a view id and each value a slot; for example, the title id maps to slot 5, which
     * the constructor passes as a TextView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362723, 1);
        sViewsWithIds.put(2131362724, 2);
        sViewsWithIds.put(2131363637, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(2131363730, 6);
        sViewsWithIds.put(2131362772, 7);
        sViewsWithIds.put(2131363812, 8);
        sViewsWithIds.put(2131363731, 9);
        sViewsWithIds.put(2131362773, 10);
        sViewsWithIds.put(2131363813, 11);
        sViewsWithIds.put(2131363732, 12);
        sViewsWithIds.put(2131362774, 13);
        sViewsWithIds.put(2131363814, 14);
        sViewsWithIds.put(2131363733, 15);
    }

    public ShimmerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ShimmerCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 3 is stored in this field as well as passed to the superclass, and its tag is then
        // cleared.
        this.shimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[3];
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1, so hasPendingBindings stays true until the first pass.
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
        boolean variableSet = true;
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
