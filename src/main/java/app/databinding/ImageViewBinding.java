/*
 * Abstract binding for a single-image layout; it only forwards the binding component, root and
 * field count to ViewDataBinding and keeps no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBinding extends ViewDataBinding {
    public ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatImageView imgView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
