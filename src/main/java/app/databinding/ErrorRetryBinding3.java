/*
 * Declares a binding for an error view with a retry action: a message string and a retry callback
 * that takes no argument, both bindable and both applied through abstract setters that subclasses
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ErrorRetryBinding3 extends ViewDataBinding {
    @Bindable
    public String mErrorMsg;
    @Bindable
    public Function0<Unit> mOnRetryClick;

    /**
     * The image and message views are taken but not stored, so callers can reach them only through
     * the root view.
     */
    public ErrorRetryBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView errorImage
        , TextView errorMsg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setErrorMsg(@Nullable String ErrorMsg);
    public abstract void setOnRetryClick(@Nullable Function0<Unit> OnRetryClick);

}
