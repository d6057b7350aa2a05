/*
 * Abstract data-binding base for a search results layout. It holds an item card binding, a toolbar
 * binding, the query field, the clear and search icons, the results list and the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class SearchResultsBinding extends ViewDataBinding {
    public final ItemCardBinding resultsBinding;
    public final ThreeTextIconBinding toolbarBinding;
    public final EditText queryField;
    public final ImageView clearIcon;
    public final ImageView searchIcon;
    public final RecyclerView resultsList;
    public final Toolbar resultsToolbar;

    /**
     * Arguments are positional and differ from SearchBinding: here searchRow comes before
     * resultsList, and the first binding is an ItemCardBinding. Code cannot pass the same argument
     * list to both constructors.
     */
    public SearchResultsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ItemCardBinding resultsBinding, AppBarLayout appbar,
            ThreeTextIconBinding toolbarBinding, ConstraintLayout header, EditText queryField,
            ImageView clearIcon, ImageView cardIcon, ImageView searchIcon,
            RelativeLayout searchRow, RecyclerView resultsList, Toolbar resultsToolbar,
            View resultsCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultsBinding = resultsBinding;
        this.toolbarBinding = toolbarBinding;
        this.queryField = queryField;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.resultsList = resultsList;
        this.resultsToolbar = resultsToolbar;
    }

}
