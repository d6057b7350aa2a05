/*
 * Abstract data-binding base for an item with an icon and a label. The static inflate methods
 * build it from a fixed layout resource, and the constructor keeps both views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconTextBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView labelView;

    /**
     * Uses the default DataBindingComponent from DataBindingUtil, so callers need not supply one.
     */
    public static ItemIconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // inflateInternal inflates the fixed layout resource and returns its binding, cast here to
        // this type. attachToParent decides whether the new view is added to parent.
        return (ItemIconTextBinding) ViewDataBinding.inflateInternal(inflater, 2131558785, parent, attachToParent, component);
    }

    public ItemIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView iconView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
