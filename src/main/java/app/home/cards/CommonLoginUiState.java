package app.home.cards;

import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.text.SpannableStringBuilder;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import kotlin.jvm.internal.DefaultConstructorMarker;

// state class for the login model
public abstract class CommonLoginUiState<T extends ViewDataBinding> implements MainUI<T> {

    /**
     * The marker argument is ignored.
     */
    public CommonLoginUiState(DefaultConstructorMarker defaultConstructorMarker) {
        // empty implementation
    }

    /**
     * this method maintains the default implementation of Kotlin default method of the base class
     * @param context :
     * @param count : the count, shown in parentheses
     * @param initialString : the label before the count; null uses view_all
     * @param countColor : colour of the count; null uses the default
     * @return : spannable string chars
     */
    @Override
    public SpannableStringBuilder getCountText(Context context, String count, String initialString, Integer countColor) {
        // Java classes do not inherit Kotlin interface default bodies, so the call is forwarded to
        // DefaultImpls.
        return MainUI.DefaultImpls.getCountText(this, context, count, initialString, countColor);
    }
}
