/*
 * Abstract binding base for a list layout with a search field. It stores the header icon, search
 * input, clear and search icons, chip row, reset chip, label, shimmer loader, error view, list and
 * empty-state text. Many of these views are exposed again under second names. Each alias is
 * assigned the same view object as its original, so either name reaches the same view.
 * onResetClicked is a bindable Kotlin callback, and subclasses provide its setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class FormBinding2 extends ViewDataBinding {

    @Bindable
    public Function0<Unit> onResetClicked;
    public final android.widget.ImageView headerIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.EditText input;
    public final android.widget.ImageView clearIcon;
    public final android.widget.ImageView searchIcon;
    public final android.widget.LinearLayout chipLayout;
    public final com.google.android.material.chip.Chip chipReset;
    public final androidx.appcompat.widget.AppCompatTextView label;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerPlaceholderLoader;
    public final androidx.recyclerview.widget.RecyclerView rvFieldListForm;
    public final android.widget.TextView noDataFound;
    // The names the states list screen reads: the back icon, the error container, the list, its
    // shimmer, the reset chip and the empty-list text.
    public final android.widget.ImageView icon;
    /**
     * Has no second name and is typed as a plain View, so callers cast it if they need a specific
     * view type.
     */
    public final android.view.View errorLayout;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;
    public final com.google.android.material.chip.Chip resetButton;
    public final android.widget.TextView emptyText;
    public final android.widget.EditText searchEditText;
    /**
     * statesRecyclerView and list both alias rvFieldListForm, so three names refer to one
     * RecyclerView.
     */
    public final androidx.recyclerview.widget.RecyclerView statesRecyclerView;
    public final android.widget.ImageView ivSearchBoxClose;
    public final android.widget.ImageView ivSearchIcon;
    /**
     * Aliases the same ConstraintLayout that container holds.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout searchBox;

    public FormBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView headerIcon
            , androidx.cardview.widget.CardView parentLayout
            , androidx.constraintlayout.widget.ConstraintLayout container
            , android.widget.EditText input
            , android.widget.ImageView clearIcon
            , android.widget.ImageView searchIcon
            , android.widget.LinearLayout chipLayout
            , com.google.android.material.chip.Chip chipReset
            , androidx.appcompat.widget.AppCompatTextView label
            , androidx.constraintlayout.widget.ConstraintLayout shimmerContainer
            , com.facebook.shimmer.ShimmerFrameLayout shimmerPlaceholderLoader
            , android.view.View errorLayout
            , androidx.recyclerview.widget.RecyclerView rvFieldListForm
            , android.widget.TextView noDataFound
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.container = container;
        this.input = input;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.chipLayout = chipLayout;
        this.chipReset = chipReset;
        this.label = label;
        this.shimmerPlaceholderLoader = shimmerPlaceholderLoader;
        this.rvFieldListForm = rvFieldListForm;
        this.noDataFound = noDataFound;
        // The aliases are assigned from the same arguments as the fields above. All of them are
        // final, so after construction an alias and its original can never point to different
        // views.
        this.icon = headerIcon;
        this.errorLayout = errorLayout;
        this.list = rvFieldListForm;
        this.shimmer = shimmerPlaceholderLoader;
        this.resetButton = chipReset;
        this.emptyText = noDataFound;
        this.searchEditText = input;
        this.statesRecyclerView = rvFieldListForm;
        this.ivSearchBoxClose = clearIcon;
        this.ivSearchIcon = searchIcon;
        this.searchBox = container;
    }

    /**
     * Abstract, so each concrete binding decides how onResetClicked is stored and rebound. A null
     * argument is allowed by the annotation.
     */
    public abstract void setOnResetClicked(@Nullable Function0<Unit> onResetClicked);
}
