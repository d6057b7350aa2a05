/*
 * Abstract binding base that keeps the container, icon, list and title views of a list layout for
 * subclasses and callers. The separator view is passed in but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.LinearLayoutCompat container;
    public final android.widget.ImageView icon;
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final android.widget.TextView title;

    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View separator1, androidx.appcompat.widget.LinearLayoutCompat container
            , android.widget.ImageView icon, androidx.recyclerview.widget.RecyclerView list
            , android.widget.TextView title
    ) {
        // The views are stored after the base constructor has recorded the component and root.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.list = list;
        this.title = title;
    }
}
