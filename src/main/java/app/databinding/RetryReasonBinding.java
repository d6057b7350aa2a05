/*
 * Abstract binding for a fetch-failure row with a retry chip and a reason text. It extends the
 * app's ItemFetchFailureBinding, keeps the chip and the text as final views, and leaves the
 * setters for the reason and the retry action to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class RetryReasonBinding extends in.gov.norbelix.negd.g2c.databinding.ItemFetchFailureBinding  {

    /**
     * mReason and mOnRetryClick start null and hold only what is assigned to them.
     */
    public String mReason;
    public Function0<Unit> mOnRetryClick;

    @NonNull
    public final Chip mRetryChip;
    @NonNull
    public final TextView mReasonText;

    public RetryReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Chip retryChip, ImageView retryIcon, TextView retryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRetryChip = retryChip;
        this.mReasonText = retryText;
    }

    public abstract void setOnRetryClick(@Nullable Function0<Unit> OnRetryClick);
    public abstract void setReason(@Nullable String Reason);

}
