/*
 * Abstract data-binding base for a search screen with an app bar, a search field, clear and search
 * icons, and a results list. Besides the first set of fields, the constructor publishes the same
 * views again under the names other screens read, so one layout serves several screens.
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

public abstract class SearchBinding extends ViewDataBinding {
    public final HeaderBinding appBarBinding;
    public final ThreeTextIconBinding toolbarBinding;
    public final EditText searchField;
    public final ImageView clearIcon;
    public final ImageView searchIcon;
    public final RecyclerView resultsList;
    public final Toolbar searchToolbar;
    // The same views under the names the scheme filter sheet reads.
    public final EditText edtSearch;
    public final RecyclerView suggestionsList;
    public final ImageView clearButton;
    public final ImageView suggestionIcon;
    public final ConstraintLayout container;
    public final RelativeLayout suggestionsContainer;
    public final ImageView submitButton;
    // And under the names the expanded scheme list watcher reads.
    public final EditText searchEditText;
    public final ImageView clearSearchIcon;

    /**
     * Aliases point at the constructor arguments. searchField, edtSearch and searchEditText are
     * one EditText, and clearIcon, clearButton and clearSearchIcon are one ImageView.
     */
    public SearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HeaderBinding appBarBinding, AppBarLayout appbar,
            ThreeTextIconBinding toolbarBinding, ConstraintLayout contentArea,
            EditText searchField, ImageView clearIcon, ImageView cardIcon, ImageView searchIcon,
            RecyclerView resultsList, RelativeLayout placeholderLayout, Toolbar searchToolbar,
            View searchCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarBinding = appBarBinding;
        this.toolbarBinding = toolbarBinding;
        this.searchField = searchField;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.resultsList = resultsList;
        this.searchToolbar = searchToolbar;
        this.edtSearch = searchField;
        this.suggestionsList = resultsList;
        this.clearButton = clearIcon;
        this.suggestionIcon = searchIcon;
        // These aliases have no first-set counterpart: container is contentArea,
        // suggestionsContainer is placeholderLayout, and submitButton is cardIcon rather than
        // searchIcon, whose alias is suggestionIcon.
        this.container = contentArea;
        this.suggestionsContainer = placeholderLayout;
        this.submitButton = cardIcon;
        this.searchEditText = searchField;
        this.clearSearchIcon = clearIcon;
    }

}
