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
     * @param count : the count, shown in parentheses
     * @param initialString : the label before the count; null uses view_all
     * @param countColor : colour of the count; null uses the default
     * @return SpannableStringBuilder: : text with custom style
     */
    @Override
    public SpannableStringBuilder getCountText(Context context, String count, String initialString, Integer countColor) {
        // Java classes do not inherit Kotlin interface default bodies, so the call is forwarded to
        // DefaultImpls.
        return DefaultImpls.getCountText(this, context, count, initialString, countColor);
    }
}
