/*
 * Abstract binding for an error block: a root ConstraintLayout plus an error message and a retry
 * callback. Each of the two values is kept both as a protected m-field with a getter and as a
 * public nullable field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ErrorMessageBinding extends ViewDataBinding {
  protected String mErrorMsg;

  protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnRetryClick;

    @NonNull
    public final ConstraintLayout errorRoot;

    @Nullable
    public String errorText;

    @Nullable
    public Function0<Unit> retryAction;

    public ErrorMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout errorRoot, TextView errorMsgStr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorRoot = errorRoot;
    }

    public abstract void setErrorMsg(@Nullable String value);

    public abstract void setOnRetryClick(@Nullable Function0<Unit> value);
  /**
   * Returns the protected mErrorMsg, not the public errorText; the two are separate fields, and
   * this class assigns neither.
   */
  public String getErrorMsg() {
    return mErrorMsg;
  }

  public kotlin.jvm.functions.Function0<kotlin.Unit> getOnRetryClick() {
    return mOnRetryClick;
  }
}
