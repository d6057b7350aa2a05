/*
 * Abstract data-binding base for a RecyclerView with a title and a secondary label. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding
 * and stores those three views as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding3 extends ViewDataBinding {

    public final RecyclerView listView;

    public final TextView secondaryLabel;

    public final TextView titleView;

    public ListHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView emptyIconView,
                              RecyclerView listView,
                              TextView secondaryLabel, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.secondaryLabel = secondaryLabel;
        this.titleView = titleView;
    }

}
