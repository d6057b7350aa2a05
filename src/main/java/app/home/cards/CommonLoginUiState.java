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
     * @param str : value of the return
     * @param str2 :
     * @param num : value of the text
     * @return : spannable string chars
     */
    @Override
    public SpannableStringBuilder getCountText(Context context, String str, String str2, Integer num) {
        // Java classes do not inherit Kotlin interface default bodies, so the call is forwarded to
        // DefaultImpls.
        return MainUI.DefaultImpls.getCountText(this, context, str, str2, num);
    }
}
