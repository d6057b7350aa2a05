/*
 * Abstract binding for an error state with one message view, an error text and a retry listener. A
 * subclass sets the text and the listener through the abstract setters, and the getters read the
 * stored fields back unchanged.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ErrorStateBinding extends ViewDataBinding {

    // Bound values
    public String mTitleText;
    public String mErrorMessage;
    // Listeners
    public Function0<Unit> mRetryClickListener;

    @NonNull
    public final  android.widget.TextView messageView;

    public ErrorStateBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.TextView messageView
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }

    public abstract void setErrorMsg(@Nullable String ErrorMessage);
    public abstract void setOnRetryClick(@Nullable Function0<Unit> RetryClickListener);
  /**
   * Returns the field directly, so the result is null until mErrorMessage has been assigned.
   */
  public String getErrorMsg() {
    return mErrorMessage;
  }

  public kotlin.jvm.functions.Function0<kotlin.Unit> getOnRetryClick() {
    return mRetryClickListener;
  }
}
