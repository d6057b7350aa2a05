/*
 * Abstract base for title-slot states that supplies getCountText by forwarding to MainUI's default
 * implementation, so subclasses only give layout, binding and replacement rules.
 */
package app.home.cards;

import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.text.SpannableStringBuilder;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TitleBaseState<T extends ViewDataBinding> implements MainUI<T> {
    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public TitleBaseState(DefaultConstructorMarker marker) {}

    @Override
    public SpannableStringBuilder getCountText(Context context, String text, String secondText, Integer value)
    {
        return MainUI.DefaultImpls.getCountText(this, context, text, secondText, value);
    }
}
