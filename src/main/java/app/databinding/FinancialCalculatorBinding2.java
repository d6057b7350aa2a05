/*
 * Abstract binding for a financial-calculator card that exposes its card, chip, title, icon and
 * subtitle views. It also holds a click callback and a FinancialCalculator model for subclasses to
 * bind. Callers build it through the inflate methods, which inflate a fixed layout resource and
 * return the concrete binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class FinancialCalculatorBinding2 extends ViewDataBinding {
    public final CardView cardView;
    public final Chip chip;
    public final AppCompatTextView titleText;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleText;
    /**
     * Set through the abstract setters below; each subclass decides how these values reach the
     * views.
     */
    public Function0<Unit> mOnFinancialCalculatorClick;
    public FinancialCalculator mFinancialCalculator;

    public FinancialCalculatorBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, Chip chip, AppCompatTextView titleText, AppCompatImageView iconView,
        AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.chip = chip;
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

    public abstract void setOnFinancialCalculatorClick(Function0<Unit> onFinancialCalculatorClick);

    public abstract void setFinancialCalculator(FinancialCalculator financialCalculator);

    /**
     * Delegates to the four-argument form, passing DataBindingUtil's default component.
     */
    public static FinancialCalculatorBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinancialCalculatorBinding2 inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the given layout resource and binds it. The result is cast to
        // this type, so the resource must produce a binding of this class.
        return ViewDataBinding.<FinancialCalculatorBinding2>inflateInternal(inflater, 2131558898, root, attachToRoot, component);
    }
}
