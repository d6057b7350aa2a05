/*
 * Connects three views of this form to Kotlin callbacks. The setters, or setVariable with ids 238,
 * 115 and 243, store a callback and set bit 0x1, 0x2 or 0x4; invalidateAll sets 0x8.
 * executeBindings attaches the three ClickListener objects only when 0x8 is set.
 * _internalCallbackOnClick reads the current callback field at click time, so a replaced callback
 * needs no new listener.
 */
package app.databinding;

import android.view.View;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OtpFormBinding extends TotpDialogBinding implements ClickCallback {
    public Function0<Unit> mOnCloseClick;
    public Function0<Unit> mOnSubmitClick;
    public Function0<Unit> mOnTotpClick;

    /**
     * Five child views found by id go to slots 4 to 8. Slots 0 to 3 are the tagged views whose
     * tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362030, 4);
        sViewsWithIds.put(2131364045, 5);
        sViewsWithIds.put(2131364038, 6);
        sViewsWithIds.put(2131363485, 7);
        sViewsWithIds.put(2131363874, 8);
    }
    // listeners
    public final ClickListener mCallback24;
    /**
     * Each ClickListener is built with this binding and a source id, and that id selects the case
     * in _internalCallbackOnClick.
     */
    public final ClickListener mCallback22;
    public final ClickListener mCallback23;

    public OtpFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private OtpFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.progressIndicator.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new ClickListener(this, 2);
        mCallback23 = new ClickListener(this, 1);
        mCallback22 = new ClickListener(this, 3);
        // Sets flag 0x8 so that the first pass attaches the listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each recognised id is cast to Function0, so a value of another type throws
        // ClassCastException. Unknown ids return false.
        if (238 == variableId) {
            setOnSubmitClick((Function0<Unit>) variable);
        }
        else if (115 == variableId) {
            setOnCloseClick((Function0<Unit>) variable);
        }
        else if (243 == variableId) {
            setOnTotpClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnSubmitClick(Function0<Unit> OnSubmitClick) {
        this.mOnSubmitClick = OnSubmitClick;
        synchronized(this) {
            // executeBindings never tests bit 0x1. Setting a callback only schedules a pass, and
            // the click handler sees the new value directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }
    @Override
    public void setOnCloseClick(Function0<Unit> OnCloseClick) {
        this.mOnCloseClick = OnCloseClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setOnTotpClick(Function0<Unit> OnTotpClick) {
        this.mOnTotpClick = OnTotpClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(243);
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
        // Only a full invalidation re-attaches the listeners. For example, flags of 0x5 from two
        // setter calls give 0x5 & 0x8 = 0, so this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            // actionButton gets source id 3 (submit), progressIndicator gets id 2 (TOTP) and icon
            // gets id 1 (close).
            this.actionButton.setOnClickListener(mCallback22);
            this.progressIndicator.setOnClickListener(mCallback24);
            this.icon.setOnClickListener(mCallback23);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener that fired; any id other than 1, 2 or 3 does
        // nothing.
        switch(sourceId) {
            case 1: {
                Function0<Unit> onCloseClick = mOnCloseClick;
                boolean onCloseClickJavaLangObjectNull = false;



                // A null callback turns the click into a no-op. The field is copied to a local
                // first, so the value that was checked is the same one that gets invoked.
                onCloseClickJavaLangObjectNull = (onCloseClick) != (null);
                if (onCloseClickJavaLangObjectNull) {


                    onCloseClick.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> onTotpClick = mOnTotpClick;
                boolean onTotpClickJavaLangObjectNull = false;



                onTotpClickJavaLangObjectNull = (onTotpClick) != (null);
                if (onTotpClickJavaLangObjectNull) {


                    onTotpClick.invoke();
                }
                break;
            }
            case 3: {
                Function0<Unit> onSubmitClick = mOnSubmitClick;
                boolean onSubmitClickJavaLangObjectNull = false;



                onSubmitClickJavaLangObjectNull = (onSubmitClick) != (null);
                if (onSubmitClickJavaLangObjectNull) {


                    onSubmitClick.invoke();
                }
                break;
            }
        }
    }

    /**
     * The constructor's invalidateAll call replaces this all-ones start value with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
