/*
 * Abstract data-binding base for an error layout. It keeps the errorText view and declares
 * abstract setters for a message and a Kotlin retry callback. Its getters return the protected
 * mErrorMsg and mOnRetryClick fields, which nothing in this class assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class ErrorRetryBinding2 extends ViewDataBinding {
  protected String mErrorMsg;

  protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnRetryClick;


    public final TextView errorText;

    public String errorMsg;
    public Function0<Unit> retryClickHandler;

    public ErrorRetryBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView errorText, TextView retryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorText = errorText;
    }

    public abstract void setErrorMsg(String errorMsg);

    public abstract void setOnRetryClick(Function0<Unit> clickHandler);
  public String getErrorMsg() {
    return mErrorMsg;
  }

  public kotlin.jvm.functions.Function0<kotlin.Unit> getOnRetryClick() {
    return mOnRetryClick;
  }
}
