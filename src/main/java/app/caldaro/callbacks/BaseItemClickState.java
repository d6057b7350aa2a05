/*
 * Base for screen states that carry a replaceable item-click callback, plus the same getCountText
 * forwarding to the MainUI default implementation.
 */
package app.caldaro.callbacks;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseItemClickState<T extends ViewDataBinding> implements MainUI<T> {
    /**
     * Starts as a callback that ignores its item and returns Unit, so invoking it before
     * setDoOnItemClick does nothing.
     */
    public Function1 doOnItemClick = item -> Unit.INSTANCE;

    public BaseItemClickState(DefaultConstructorMarker marker) {}

    @Override
    public SpannableStringBuilder getCountText(Context context, String text, String label, Integer count) {
        return MainUI.DefaultImpls.getCountText(this, context, text, label, count);
    }

    public final Function1 getDoOnItemClick() {
        return doOnItemClick;
    }

    public final void setDoOnItemClick(Function1 doOnItemClick) {
        this.doOnItemClick = doOnItemClick;
    }
}
