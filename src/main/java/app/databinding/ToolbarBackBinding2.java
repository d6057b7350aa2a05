/*
 * Concrete binding for a search screen with a back button. It maps the layout's views, attaches
 * one ClickListener (source id 1) to the back button on a full pass, and on each click runs
 * whatever action setOnBackClick last stored in mBackClick. setVariable accepts only variable id
 * 97.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.just.agentweb.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ToolbarBackBinding2 extends SearchScreenBinding3 implements app.listeners.ClickCallback {

    /**
     * Slots 2 to 7 are found by view id; slots 0 and 1 come from binding tags, which the
     * constructor clears on the two tagged views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131363564, 3);
        sViewsWithIds.put(2131362612, 4);
        sViewsWithIds.put(2131362981, 5);
        sViewsWithIds.put(2131362982, 6);
        sViewsWithIds.put(2131363433, 7);
    }

    /**
     * Bit 0 (0x1) marks mBackClick as changed and bit 1 (0x2) marks the one-time setup. Starting at
     * -1 keeps every bit set until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    // The listener for a click event
    public final app.listeners.ClickListener mBackClickListener;

    public ToolbarBackBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots; null means the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ToolbarBackBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[2]);
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new app.listeners.ClickListener(this, 1);
        // Sets bit 1 and schedules the first pass, which attaches the listener.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, so the next pass repeats the listener attachment whatever bits were set
            // before.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 97 is taken; any other id returns false, and a value that is not a Function0
        // makes the cast throw ClassCastException.
        if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        this.mBackClick = OnBackClick;
        synchronized (this) {
            // Bit 0 only schedules a pass. The click handler reads mBackClick when the click
            // happens, so a new action works without reattaching anything.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about id 97 before asking for a rebind.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set by a setter running at the same time go
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With only bit 0 set, after a new back action, the pass leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mBackClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        Function0<Unit> mBackClick = this.mBackClick;
        // mBackClick != null
        boolean backClickJavaLangObjectNull = false;
        // A null action makes the click a no-op.
        backClickJavaLangObjectNull = (mBackClick) != (null);
        if (backClickJavaLangObjectNull) {
            mBackClick.invoke();
        }
    }
    /* flag mapping
        flag 0 (0x1L): mBackClick
        flag 1 (0x2L): null
    flag mapping end*/
}
