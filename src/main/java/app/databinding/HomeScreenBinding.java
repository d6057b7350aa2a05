/*
 * Abstract data-binding base for the home screen layout. Its constructor receives the root plus a
 * long positional list of views and nested bindings. It keeps the header, search and list child
 * bindings, the loading bar, the empty container, three recycler views, the toolbar, the title and
 * the divider as public fields. One more field, rvAppliedServices, points at the first recycler
 * under another name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class HomeScreenBinding extends ViewDataBinding {
    /**
     * Nested bindings for included layouts; their own views are reached through them, for example
     * navigationBinding.titleText.
     */
    public final HeaderBinding navigationBinding;
    public final ConstraintLayout contentRoot;
    public final ThreeTextIconBinding searchBinding;
    public final ConstraintLayout bottomRoot;
    public final SearchBarBinding2 listBinding;
    public final ProgressBar loadingBar;
    public final RelativeLayout emptyContainer;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final View divider;
    // The results list under the name the global search screen uses.
    public final RecyclerView rvAppliedServices;

    /**
     * Arguments are matched only by position, and several neighbours share a type. firstRecycler,
     * emptyView, secondRecycler and thirdRecycler are all RecyclerViews, so a call with two of
     * them swapped still compiles but wires the wrong list.
     */
    public HomeScreenBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HeaderBinding navigationBinding, AppBarLayout appBar, View card,
            View headerCard, ConstraintLayout headerContent, ConstraintLayout mainContent,
            ConstraintLayout contentRoot, ThreeTextIconBinding searchBinding,
            ConstraintLayout bottomRoot, ConstraintLayout listContainer,
            ConstraintLayout searchContainer, SearchBarBinding2 listBinding, ImageView notificationIcon,
            ImageView profileIcon, ProgressBar loadingBar, RelativeLayout emptyContainer,
            RecyclerView firstRecycler, RecyclerView emptyView, RecyclerView secondRecycler,
            RecyclerView thirdRecycler, Toolbar toolbar, TextView countText, TextView unreadText,
            TextView locationValue, TextView statusText, TextView titleText, View listCard,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBinding = navigationBinding;
        this.contentRoot = contentRoot;
        this.searchBinding = searchBinding;
        this.bottomRoot = bottomRoot;
        this.listBinding = listBinding;
        this.loadingBar = loadingBar;
        this.emptyContainer = emptyContainer;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.divider = divider;
        // Same object as firstRecycler, so setting an adapter through either name replaces it for
        // both.
        this.rvAppliedServices = firstRecycler;
    }

}
