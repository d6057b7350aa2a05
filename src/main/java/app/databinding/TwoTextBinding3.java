/*
 * Abstract binding holding a title and a subtitle text view, with static inflate methods that
 * create it from a fixed layout resource without a parent. It declares no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding3 extends ViewDataBinding {

    public TwoTextBinding3(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;

        this.subtitleText = subtitleText;

    }

    public final TextView titleText;

    public final TextView subtitleText;


    @NonNull
    public static TwoTextBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TwoTextBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached; the cast holds only if this layout's binding
        // extends TwoTextBinding3.
        return (TwoTextBinding3) ViewDataBinding.inflateInternal(inflater, 2131559118, null, false, bindingComponent);
    }
}
