/*
 * Abstract data-binding base for a frame layout, whose constructor only forwards the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

    public BaseFrameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
