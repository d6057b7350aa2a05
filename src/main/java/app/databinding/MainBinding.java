/*
 * Abstract binding for a screen built from nineteen constructor arguments: fourteen views and five
 * included sub-bindings. It keeps two container layouts and all five included bindings as public
 * fields. The constructor forwards only the component, root and field count to ViewDataBinding and
 * stores nothing from the other twelve view arguments. Code that needs those views cannot reach
 * them through this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class MainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final app.databinding.HomeLayoutBinding headerInclude;
    /**
     * tabsInclude and emptyInclude have the same binding type, so only argument order tells them
     * apart; swapping them at a call site still compiles.
     */
    @NonNull
    public final app.databinding.BaseShimmerBinding tabsInclude;
    @NonNull
    public final app.databinding.BaseShimmerBinding emptyInclude;
    @NonNull
    public final app.databinding.ActivityLayoutBinding footerInclude;
    @NonNull
    public final app.databinding.ProfileEditBinding toolbarInclude;

    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout tabsLayout
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , app.databinding.HomeLayoutBinding headerInclude
        , app.databinding.BaseShimmerBinding tabsInclude
        , app.databinding.BaseShimmerBinding emptyInclude
        , app.databinding.ActivityLayoutBinding footerInclude
        , app.databinding.ProfileEditBinding toolbarInclude
        , android.widget.LinearLayout layout
        , android.widget.LinearLayout imageLayout
        , android.widget.LinearLayout infoLayout
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rssRecyclerView
        , android.widget.RelativeLayout slideLayout
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the field names one to one; the dropped arguments are simply not
        // referenced after super.
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.headerInclude = headerInclude;
        this.tabsInclude = tabsInclude;
        this.emptyInclude = emptyInclude;
        this.footerInclude = footerInclude;
        this.toolbarInclude = toolbarInclude;
    }
}
