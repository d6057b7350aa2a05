/*
 * Abstract data-binding base for an empty-state layout whose constructor only forwards the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {

    public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView actionText, TextView messageText,
                              ImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    }

}
