/*
 * Abstract binding for a checkbox list row: a checkbox, three text views, a root ConstraintLayout
 * and three included layouts, one ProgressCardBinding3 and two InputFieldBinding. Subclasses
 * supply the rebind logic; this class only keeps the views handed to its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox itemCheckBox;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final ProgressCardBinding3 itemHolder;

    @NonNull
    public final InputFieldBinding leadingIcon;

    @NonNull
    public final InputFieldBinding trailingIcon;

    @NonNull
    public final AppCompatTextView captionText;

    /**
     * Field names differ from parameter names: primaryText comes from chipText, secondaryText from
     * itemText, itemHolder from containerLayout, leadingIcon from activeStateHeader, trailingIcon
     * from buttonMandatory and captionText from valueText, so callers must pass views in this
     * exact order.
     */
    public CheckboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox itemCheckBox, AppCompatTextView chipText, AppCompatTextView itemText,
            ConstraintLayout itemRoot, ProgressCardBinding3 containerLayout,
            InputFieldBinding activeStateHeader, InputFieldBinding buttonMandatory,
            AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemCheckBox = itemCheckBox;
        this.primaryText = chipText;
        this.secondaryText = itemText;
        this.itemRoot = itemRoot;
        this.itemHolder = containerLayout;
        this.leadingIcon = activeStateHeader;
        this.trailingIcon = buttonMandatory;
        this.captionText = valueText;
    }
}
