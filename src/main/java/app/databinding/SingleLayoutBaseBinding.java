/*
 * Base binding that holds a single LinearLayoutCompat as rootLayout, fixed at construction;
 * subclasses supply the view and any variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLayoutBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public SingleLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.LinearLayoutCompat rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
