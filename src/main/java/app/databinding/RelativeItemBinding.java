/*
 * Base binding for a layout built around a RelativeLayout. The constructor takes that container
 * but stores no view, passing only the common arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeItemBinding extends ViewDataBinding {
    public RelativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
