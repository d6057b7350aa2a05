/*
 * Base for screen states that hold a replaceable location-click callback, alongside the
 * getCountText forwarding to MainUI's default implementation that the other base classes also use.
 */
package app.caldaro.callbacks;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.databinding.ViewDataBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DigiPinBaseState<T extends ViewDataBinding> implements MainUI<T> {
    /**
     * Defaults to a no-op returning Unit, so subclasses may invoke it before any caller sets one.
     */
    public Function0 onDigiPinLocationClick = () -> Unit.INSTANCE;

    public DigiPinBaseState(DefaultConstructorMarker marker) {}

    @Override
    public SpannableStringBuilder getCountText(Context context, String text, String label, Integer count) {
        return MainUI.DefaultImpls.getCountText(this, context, text, label, count);
    }

    public final Function0 getOnDigiPinLocationClick() {
        return onDigiPinLocationClick;
    }

    public final void setOnDigiPinLocationClick(Function0 onDigiPinLocationClick) {
        this.onDigiPinLocationClick = onDigiPinLocationClick;
    }
}
