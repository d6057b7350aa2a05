package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a layout whose root is a plain LinearLayoutCompat with no ids and no variables.
 */
public abstract class LinearLayoutBindingBase extends ViewDataBinding {

    protected LinearLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
