/*
 * Abstract binding for an alert dialog layout. It keeps the message view and public fields for the
 * title, the message, the button texts and the OK and cancel callbacks. A concrete binding
 * implements the abstract setters, while the getters here hand back the stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class AlertDialogBinding extends ViewDataBinding {
    public final AppCompatTextView messageView;

    public String mTitle;

    public Function0<Unit> mOnOkClick;

    public String mMessage;

    public Function0<Unit> mOnCancelClick;

    public String mOkText;

    public String mCancelText;

    public AlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatTextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = message;
    }

    public abstract void setTitle(String title);

    public abstract void setOnOkClick(Function0<Unit> mOnOkClick);

    public abstract void setMessage(String message);

    public abstract void setOnCancelClick(Function0<Unit> mOnCancelClick);

    public abstract void setOkText(String okText);

    public abstract void setCancelText(String cancelText);

    /**
     * Each getter returns its field as is and touches no view, so it yields null until a setter or
     * a caller has assigned that field.
     */
    public String getTitle() { return mTitle; }

    public Function0<Unit> getOnOkClick() { return mOnOkClick; }

    public String getMessage() { return mMessage; }

    public Function0<Unit> getOnCancelClick() { return mOnCancelClick; }

    public String getOkText() { return mOkText; }

    public String getCancelText() { return mCancelText; }
}
