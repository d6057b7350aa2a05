/*
 * Abstract binding base for a toolbar row. Its constructor passes the binding component, root and
 * field count to ViewDataBinding and exposes no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarRowBinding extends ViewDataBinding {

    public ToolbarRowBinding(Object _bindingComponent, View _root, int _localFieldCount
, LinearLayoutCompat container, androidx.appcompat.widget.AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
}
}
