/*
 * Abstract base for a search bar that stores its root layout, its edit text and three image views,
 * several of them under more than one field name. It also has two public visibility flags whose
 * setters are left to subclasses. The fields do not line up one to one with the parameter names,
 * so read the constructor before using a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding2 extends ViewDataBinding {
  public final AppCompatEditText searchField;

  public final ImageView micIcon;

  public final ImageView backIcon;


    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatEditText searchInput;
    /** The same field, under the name the home screen reads. */
    public final AppCompatEditText etSearchBox;

    @NonNull
    public final ImageView micButton;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final ImageView closeButton;
    // The same views under the names the scheme dashboard watcher reads.
    public final AppCompatEditText searchEditText;
    public final ImageView clearSearchIcon;
    public final ConstraintLayout searchContainer;
    // The same views under the names the global search text watcher uses.
    public final ImageView clearButton;
    public final ImageView emptyQueryIcon;

    public boolean isSearchVisible;

    public boolean isMicVisible;

    public SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatEditText searchInput,
                                ImageView gotoButton, ImageView notificationButton,
                                ImageView micButton, ConstraintLayout rootLayoutContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    // Several fields share one argument: searchInput fills searchField, searchInput, etSearchBox
    // and searchEditText, and gotoButton fills backIcon, micButton and emptyQueryIcon.
    this.searchField = searchInput;
    this.micIcon = micButton;
    this.backIcon = gotoButton;
        this.rootLayout = rootLayout;
        this.searchInput = searchInput;
        this.etSearchBox = searchInput;
        this.micButton = gotoButton;
        this.searchButton = notificationButton;
        this.closeButton = micButton;
        this.searchEditText = searchInput;
        // closeButton here is the field set just above, so clearSearchIcon holds the micButton
        // argument.
        this.clearSearchIcon = closeButton;
        this.searchContainer = rootLayout;
        // notificationButton also fills searchButton, so both names point to one view.
        this.clearButton = notificationButton;
        this.emptyQueryIcon = gotoButton;
    }
    public abstract void setIsSearchVisible(boolean isSearchVisible);

    public abstract void setIsMicVisible(boolean isMicVisible);
}
