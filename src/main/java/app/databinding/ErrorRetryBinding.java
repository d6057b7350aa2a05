/*
 * Holds an error layout's root plus two variables, a message and a retry callback. Subclasses
 * implement the abstract setters, and callers read the values back through the getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ErrorRetryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout mboundView0;
    // variables
    @androidx.annotation.Nullable
    public String mErrorMsg;
    @androidx.annotation.Nullable
    public Function0<Unit> mRetryClick;


    public ErrorRetryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root, TextView retryLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        // The root layout is kept under the name mboundView0.
        this.mboundView0 = root;
    }

    public abstract void setErrorMsg(@androidx.annotation.Nullable String ErrorMsg);
    public abstract void setOnRetryClick(@androidx.annotation.Nullable Function0<Unit> OnRetryClick);
  /**
   * Returns the stored message, which is null until something assigns mErrorMsg.
   */
  public String getErrorMsg() {
    return mErrorMsg;
  }

  public kotlin.jvm.functions.Function0<kotlin.Unit> getOnRetryClick() {
    return mRetryClick;
  }
}
