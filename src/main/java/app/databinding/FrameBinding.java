/*
 * Abstract binding base whose only field is a FrameLayout. The constructor stores it after passing
 * the binding component, the root and the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
    @NonNull
    public final FrameLayout root;
}
