/*
 * Binds a login prompt made of a title, a description, a chip's text and a click callback. Each
 * setter stores its value, sets its own dirty bit (0x1 text, 0x2 title, 0x4 click, 0x8
 * description) and requests a rebind; invalidateAll sets 0x10 for a full pass. executeBindings
 * updates only the views whose own bit, or the full bit, is set. The chip gets one fixed listener
 * that reads the current Kotlin function on every click, so a new callback needs no chip update.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listeners.ClickCallback;
import app.listeners.ClickListener;
import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginRegisterBinding2 extends LoginPromptBinding implements ClickCallback {

    @NonNull
    public final ClickListener mCallback1;

    public LoginRegisterBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by binding tags: the ConstraintLayout root at 0 and three views at
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private LoginRegisterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Chip) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.registerChip.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the first full pass has a listener to attach.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 69, 290, 170 and 24 select the four setters, and any other id returns false. A value
        // of the wrong type fails the cast with ClassCastException.
        if (69 == variableId) {
            setLoginRegisterText((String) variable);
        }
        else if (290 == variableId) {
            setTitle((String) variable);
        }
        else if (170 == variableId) {
            setOnLoginRegisterClick((Function1<View, Unit>) variable);
        }
        else if (24 == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoginRegisterText(@Nullable String LoginRegisterText) {
        this.mLoginRegisterText = LoginRegisterText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    @Override
    public void setOnLoginRegisterClick(@Nullable Function1<View, Unit> OnLoginRegisterClick) {
        // Only the field and its bit change; the chip's listener reads this field at click time.
        this.mLoginRegisterListener = OnLoginRegisterClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(170);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied into locals once, so each view gets a single consistent read.
        String loginRegisterText = mLoginRegisterText;

        String title = mTitle;

        String description = mDescription;

        // Example: after setTitle alone, dirtyFlags is 0x2. 0x2 & 0x11, 0x2 & 0x10 and 0x2 & 0x18
        // are all zero, while 0x2 & 0x12 is 0x2, so only the title view is rewritten.
        if ((dirtyFlags & 0x11L) != 0) {
                TextViewBindingAdapter.setText(this.registerChip, loginRegisterText);
        }
        // The listener is attached only on a full pass, because the listener object itself never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

                registerChip.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read at click time, so a null callback makes the click do nothing; sourceId is not
        // checked, as this binding has a single callback.
        Function1<View, Unit> loginRegisterListener = mLoginRegisterListener;
        boolean loginRegisterListenerJavaLangObjectNull = false;
        // loginRegisterListener != null
        loginRegisterListenerJavaLangObjectNull = (loginRegisterListener) != (null);
        if (loginRegisterListenerJavaLangObjectNull) {
            loginRegisterListener.invoke(callbackArg_0);
        }
    }

    /**
     * Bits 0x1 to 0x8 track the four variables and 0x10 is the full-refresh bit; all bits are set
     * until the constructor's invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginRegisterText
        flag 1 (0x2L): title
        flag 2 (0x4L): onLoginRegisterClick
        flag 3 (0x8L): description
    flag mapping end*/
}
