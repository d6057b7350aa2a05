/*
 * Abstract binding that exposes one LinearLayout, container, from its layout; the
 * AppCompatTextView passed to the constructor is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding3 extends ViewDataBinding {

    public final LinearLayout container;

    public ContainerBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , androidx.appcompat.widget.AppCompatTextView newText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
