/*
 * Base binding for a layout with submit and continue buttons. Its constructor passes only the
 * component, the root and the local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBaseBinding extends ViewDataBinding {


    public TwoButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , android.widget.Button btnContinue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
