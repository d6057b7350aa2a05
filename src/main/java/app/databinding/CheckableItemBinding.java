/*
 * Abstract data-binding base for a row with a checkbox, an icon and a title inside a
 * ConstraintLayout. The constructor forwards the binding component, root view and local field
 * count to ViewDataBinding and keeps the four views as final fields. mCaption and mChecked hold
 * values for a subclass to apply.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {

    /**
     * Public, mutable and null until assigned; this class has no setter for either value.
     */
    public String mCaption;

    public Boolean mChecked;

    public final AppCompatCheckBox checkBox;

    public final ConstraintLayout container;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public CheckableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatCheckBox checkBox,
                              ConstraintLayout container,
                              AppCompatImageView iconView,
                              AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
        // The view fields can only be assigned after super returns, because Java requires the
        // super call to come first.
        this.checkBox = checkBox;
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
