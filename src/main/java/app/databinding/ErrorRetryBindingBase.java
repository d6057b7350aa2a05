/*
 * Abstract base for an error card binding that keeps the card view and declares setters for an
 * error message and a retry action. The getters return the protected m-prefixed fields. The public
 * retryAction and errorMessage fields are separate, so which pair gets filled depends on the
 * subclass's setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class ErrorRetryBindingBase extends ViewDataBinding {
  protected String mErrorMsg;

  protected kotlin.jvm.functions.Function0<kotlin.Unit> mOnRetryClick;


    @Nullable
    public Function0<Unit> retryAction;

    @Nullable
    public String errorMessage;

    @NonNull
    public final CardView errorCard;

    public ErrorRetryBindingBase(
            @Nullable
            Object bindingComponent,
            @NonNull
            View root,
            int localFieldCount,
            @NonNull
            CardView errorCard,
            @NonNull
            TextView errorMessage

    ) {
        super(bindingComponent, root, localFieldCount);
        this.errorCard = errorCard;
    }

    /**
     * Subclasses decide where the message is stored and how it reaches the card.
     */
    public abstract void setErrorMsg(@Nullable String errorMsg);

    public abstract void setOnRetryClick(@Nullable Function0<Unit> OnRetryClick);
  public String getErrorMsg() {
    return mErrorMsg;
  }

  public kotlin.jvm.functions.Function0<kotlin.Unit> getOnRetryClick() {
    return mOnRetryClick;
  }
}
