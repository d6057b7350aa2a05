/*
 * Passes the binding component, root view and local field count to ViewDataBinding for a layout
 * with an icon, a title and a subtitle. It declares no fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTwoTextBinding extends ViewDataBinding {

    public ImageTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageIcon, AppCompatTextView subtitle, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
