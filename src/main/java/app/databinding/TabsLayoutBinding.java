/*
 * Abstract binding for a tabbed screen. It stores an included ProgressCardBinding, a scroll
 * container, a content layout, a list, a spinner, a tab layout and a title view as final fields
 * set from its constructor.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TabsLayoutBinding extends ViewDataBinding {

    /**
     * This is an included layout's own binding, so its inner views are reached through
     * toolbarInclude rather than directly.
     */
    @NonNull
    public final ProgressCardBinding toolbarInclude;
    @NonNull
    public final  androidx.core.widget.NestedScrollView scrollContainer;
    @NonNull
    public final  android.widget.RelativeLayout contentLayout;
    @NonNull
    public final  androidx.recyclerview.widget.RecyclerView recyclerList;
    /**
     * An AppCompatSpinner, so its selection handling follows the platform Spinner API it extends.
     */
    @NonNull
    public final  androidx.appcompat.widget.AppCompatSpinner spinnerView;
    @NonNull
    public final  com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final  android.widget.TextView titleView;

    /**
     * containCard, the first view argument, is not stored, and every other argument is kept under
     * the same name.
     */
    public TabsLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
        androidx.cardview.widget.CardView containCard,
        ProgressCardBinding toolbarInclude,
        androidx.core.widget.NestedScrollView scrollContainer,
        android.widget.RelativeLayout contentLayout,
        androidx.recyclerview.widget.RecyclerView recyclerList,
        androidx.appcompat.widget.AppCompatSpinner spinnerView,
        com.google.android.material.tabs.TabLayout tabLayout,
        android.widget.TextView titleView
    )
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.scrollContainer = scrollContainer;
        this.contentLayout = contentLayout;
        this.recyclerList = recyclerList;
        this.spinnerView = spinnerView;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
    }
}
