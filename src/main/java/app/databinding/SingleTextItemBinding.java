/*
 * Base binding for a single-text layout. The constructor takes the title view but keeps no field
 * for it, passing only the common arguments on.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextItemBinding extends ViewDataBinding {
    public SingleTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
