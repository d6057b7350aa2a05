package app.home.cards;

import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.text.SpannableStringBuilder;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base state that only supplies getCountText. The constructor ignores its marker argument.
 */
public abstract class CommonUiStateSecondary<T extends ViewDataBinding> implements MainUI<T> {

    /**
     * main constructor
     *
     * @param defaultConstructorMarker default constructor
     */
    public CommonUiStateSecondary(DefaultConstructorMarker defaultConstructorMarker) {
        // empty implementation
    }

    /**
     * this method maintains the kotlin default implementation of the abstract class
     * @param context : android context
     * @param str : str String text
     * @param str2 : string labels
     * @param num : nullable number
     * @return SpannableStringBuilder: : text with custom style
     */
    @Override
    public SpannableStringBuilder getCountText(Context context, String str, String str2, Integer num) {
        // Java classes do not inherit Kotlin interface default bodies, so the call is forwarded to
        // DefaultImpls.
        return DefaultImpls.getCountText(this, context, str, str2, num);
    }
}
