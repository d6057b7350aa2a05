/*
 * Abstract binding for a list header layout. It keeps the root ConstraintLayout and the title
 * view, plus a public string field, mValue, for the bound header value.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public String mValue;

    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout layout, RecyclerView list, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = layout;
        this.titleView = titleView;
    }
}
