/*
 * Abstract binding whose subclass supplies an image, a relative layout and a title view. The
 * superclass receives the binding component, root and local field count, and the relative layout
 * is kept as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeBinding2 extends ViewDataBinding {
    public final RelativeLayout relativeLayout;

    public RelativeBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView, RelativeLayout relativeLayout, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
    }
}
