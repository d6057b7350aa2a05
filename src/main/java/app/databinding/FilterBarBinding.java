/*
 * Wires the search bar's two tappable images to actions supplied by the caller. setOnBackClick and
 * setOnClearClick store Kotlin Function0 actions, and the click listeners attached in
 * executeBindings route through _internalCallbackOnClick, which runs whichever action is stored
 * when the click arrives. Listeners are attached only on a full rebind, so swapping an action
 * later needs no re-attachment. The setters still set their dirty bits and request a rebind, but
 * executeBindings acts only on the full-rebind bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.R;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterBarBinding extends SearchToolbarBinding implements ClickCallback {
    public Function0<Unit> mBackClickAction;
    public Function0<Unit> mClearClickAction;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 10 come from these view ids; slots 0 to 2 are the three views whose tags the
        // constructor clears.
        sViewsWithIds.put(2131362215, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(2131363564, 5);
        sViewsWithIds.put(2131362612, 6);
        sViewsWithIds.put(2131362982, 7);
        sViewsWithIds.put(2131362273, 8);
        sViewsWithIds.put(2131362399, 9);
        sViewsWithIds.put(2131363433, 10);
    }
    /**
     * Bit 0x2 marks the back action, 0x4 the clear action and 0x8 a full rebind.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    public FilterBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FilterBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.searchImageView.setTag(null);
        this.rootLayout.setTag(null);
        this.clearImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Each ClickListener carries a source id that _internalCallbackOnClick switches on: id 1
        // is later attached to searchImageView and id 2 to clearImg. Both are created before
        // invalidateAll, so they exist when the first binding pass attaches them.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Handles ids 234, 97 and 114; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (234 == variableId) {
            setOnSortClick((Function0<Unit>) variable);
        }
        else if (97 == variableId) {
            setOnBackClick((Function0<Unit>) variable);
        }
        else if (114 == variableId) {
            setOnClearClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnSortClick(@Nullable Function0<Unit> OnSortClick) {
    }
    @Override
    public void setOnBackClick(@Nullable Function0<Unit> OnBackClick) {
        // The action is read at click time, so a new value takes effect on the next tap without
        // reattaching a listener.
        this.mBackClickAction = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setOnClearClick(@Nullable Function0<Unit> OnClearClick) {
        this.mClearClickAction = OnClearClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit 0x8 attaches listeners, so this runs on the first pass and
        // after each invalidateAll; a pass triggered only by bit 0x2 or 0x4 changes no view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.searchImageView.setOnClickListener(mCallback1);
            this.clearImg.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        final Function0<Unit> callback1 = mBackClickAction;
        final Function0<Unit> callback2 = mClearClickAction;

        // Source 1 (searchImageView) runs the back action and source 2 (clearImg) runs the clear
        // action; a null action or any other source id does nothing.
        switch(sourceId) {
            case 2: {
                // onClearClick
                if (callback2 != null) {
                    callback2.invoke();
                }
                break;
            }
            case 1: {
                // onBackClick
                if (callback1 != null) {
                    callback1.invoke();
                }
                break;
            }
        }
    }
}
