/*
 * Binds a page that has a back image and a list. The constructor maps the layout into an
 * eight-slot array, hands the views to RelativeListBinding, and creates one click listener for
 * imageView. Setting the back callback only marks a dirty bit and asks for a rebind.
 * executeBindings attaches the listener once, after invalidateAll, and each click reads
 * mOnBackClick at that moment. mDirtyFlags, guarded by synchronizing on this, is the state that
 * the setters, hasPendingBindings and executeBindings share.
 */
package app.databinding;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPageBinding extends app.databinding.RelativeListBinding implements app.listeners.ClickCallback {

    /**
     * Maps view ids to slots 2 through 7 of the bindings array. Slots 0 and 1 are not in this map;
     * they are the two views whose tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363364, 2);
        sViewsWithIds.put(2131362313, 3);
        sViewsWithIds.put(2131363901, 4);
        sViewsWithIds.put(2131363940, 5);
        sViewsWithIds.put(2131362204, 6);
        sViewsWithIds.put(2131363504, 7);
    }
    // listeners
    public final app.listeners.ClickListener mCallback3;

    public BackPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A size of 8 covers the highest slot index, 7, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private BackPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ProgressBar) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                );
        // Clears the tags these views carried for mapping, once each view is stored in its field.
        this.relativeLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.listeners.ClickListener(this, 1);
        // Runs last, so that mCallback3 exists before the 0x2L bit asks executeBindings to attach
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x2L is the only bit executeBindings acts on, and a
                // pending 0x1L would change nothing there.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 97 is the id that setOnBackClick passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnBackClick(@androidx.annotation.Nullable Function0<Unit> OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            // The 0x1L bit schedules a rebind, but executeBindings checks only 0x2L. A new
            // callback therefore takes effect through the click path, not by re-attaching the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags under the lock, so a setter that runs during
            // the view updates marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // OnBackClick
        Function0<Unit> OnBackClick = mOnBackClick;
        // OnBackClick != null
        boolean OnBackClickJavaLangObjectNull = false;

        // Reading the field once into a local keeps a concurrent reset to null from landing
        // between the check and invoke. With no callback set, a click does nothing.
        OnBackClickJavaLangObjectNull = (OnBackClick) != (null);
        if (OnBackClickJavaLangObjectNull) {

                OnBackClick.invoke();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnBackClick
        flag 1 (0x2L): null
    flag mapping end*/
}
