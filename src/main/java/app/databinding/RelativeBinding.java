/*
 * Abstract data-binding base for a layout with a central RelativeLayout between two indicator
 * views; its constructor keeps only that container as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeBinding extends ViewDataBinding {
    public final RelativeLayout container;

    public RelativeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View indicatorStart, RelativeLayout container,
            View indicatorEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
