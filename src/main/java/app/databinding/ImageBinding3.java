/*
 * Abstract binding base that forwards the binding component, root and local field count to
 * ViewDataBinding, and declares no fields or variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding3 extends ViewDataBinding {

    public ImageBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
