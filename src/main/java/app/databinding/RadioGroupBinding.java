/*
 * Abstract binding for a radio group layout; it hands only the component, root and field count to
 * ViewDataBinding and holds no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
    public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             View item, RadioGroup group, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
