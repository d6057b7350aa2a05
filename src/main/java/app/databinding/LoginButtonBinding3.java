/*
 * Binds a login layout whose button click runs a Kotlin function supplied as a variable. The
 * constructor maps the views and creates one ClickListener with this binding as the callback and
 * source id 1. A full rebind attaches that listener and sets the login text from a string resource
 * as HTML. The function itself is read only when a click arrives, so replacing it needs no view
 * update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginButtonBinding3 extends LoginButtonBinding2 implements app.listeners.ClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // One view is looked up by id into slot 3. Slots 0 to 2 are the root and tagged views,
        // which gives the size of 4.
        sViewsWithIds.put(2131362978, 3);
    }
    /**
     * Bits: 0x1 is the click function and 0x2 invalidate all.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final com.google.android.material.button.MaterialButton mboundView2;
    public final app.listeners.ClickListener mCallback7;


    public LoginButtonBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LoginButtonBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        // Created once here, before invalidateAll, so the first rebind has a listener to attach.
        mCallback7 = new app.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (138 == variableId) {
            setOnEnableLoginButtonClick((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnEnableLoginButtonClick(@Nullable Function0<Unit> OnEnableLoginButtonClick) {
        // Sets bit 0x1 even though executeBindings acts only on 0x2. The click callback picks up
        // the new function when a click arrives.
        this.loginClickListener = OnEnableLoginButtonClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        android.content.res.Resources loginButtonAndroidResourcesResources = null;
        java.lang.String loginButtonText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The string is resolved only on a full invalidation, so later setter calls never reload
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
                    loginButtonAndroidResourcesResources = loginButton.getResources();
                    loginButtonText = loginButtonAndroidResourcesResources.getString(2132018021);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The click listener goes on mboundView2, while the HTML text goes on loginButton.
            this.mboundView2.setOnClickListener(mCallback7);
            app.ui.BindingAdaptersKt.setHtmlText(this.loginButton, loginButtonText);
        }
    }

    /**
     * Neither sourceId nor the clicked view is consulted, so any click routed here runs the
     * current function. A null function makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // copied to a local so a concurrent reset cannot null it between check and call
        boolean onEnableLoginButtonClickJavaLangObjectNull = false;
        Function0<Unit> loginClickListener = this.loginClickListener;


        onEnableLoginButtonClickJavaLangObjectNull = (loginClickListener) != (null);
        if (onEnableLoginButtonClickJavaLangObjectNull) {


            loginClickListener.invoke();
        }
    }
}
