/*
 * Concrete binding for a screen layout that only locates its views and passes them to
 * ActivityLayoutBinding; it binds no variables. The constructor maps thirteen slots, clears the
 * root's tag and schedules a rebind. After that, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

public final class HomeScreenBinding2 extends ActivityLayoutBinding {

    // view ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve ids fill slots 1 to 12; slot 0, the root ConstraintLayout, comes from the root
        // view itself.
        sViewsWithIds.put(2131363947, 1);
        sViewsWithIds.put(2131364014, 2);
        sViewsWithIds.put(2131363633, 3);
        sViewsWithIds.put(2131363055, 4);
        sViewsWithIds.put(2131363523, 5);
        sViewsWithIds.put(2131362284, 6);
        sViewsWithIds.put(2131363255, 7);
        sViewsWithIds.put(2131363928, 8);
        sViewsWithIds.put(2131363078, 9);
        sViewsWithIds.put(2131363250, 10);
        sViewsWithIds.put(2131363965, 11);
        sViewsWithIds.put(2131364000, 12);
    }
    public long mDirtyFlags = -1L;

    public HomeScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private HomeScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow ActivityLayoutBinding's constructor parameter order, not slot order;
        // reordering them would give each field the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable changes need to be told apart.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and value without storing anything; no method here reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, so hasPendingBindings returns false afterward until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
