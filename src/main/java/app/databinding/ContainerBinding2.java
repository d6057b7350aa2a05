/*
 * Abstract data-binding base that forwards the binding component, root view and local field count
 * to ViewDataBinding and exposes the ConstraintLayout container as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;

    public ContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView title, ImageView endIcon,
                              TextView subtitle,
                              ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
