/*
 * Declares the abstract binding for a search screen. It stores the search input, a clear button,
 * two icons, two lists, two text views, a container and a nested search bar binding, and it
 * exposes three of these again under second names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    /**
     * Both lists are stored as given; this class sets no adapter on either.
     */
    public final RecyclerView recentList;
    public final ImageView endIcon;
    public final ImageView startIcon;
    public final EditText searchInput;
    public final AppCompatImageView clearButton;
    public final RecyclerView suggestionList;

    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    /**
     * Set from the histLayout argument, not from rootLayout.
     */
    public final ConstraintLayout containerLayout;

    /**
     * A nested binding object, not a view.
     */
    public final ThreeTextIconBinding searchBar;
    // The same views under the names the scheme filter screen watchers read.
    public final ImageView clearIcon;
    /**
     * Same object as endIcon, so a change made through either name reaches one view.
     */
    public final ImageView searchIcon;
    /**
     * Same view as the headerLayout argument; no other field holds it.
     */
    public final LinearLayout searchLayout;



    /**
     * Every field is final and assigned once here; clearIcon and startIcon end up as the same
     * view, as do searchIcon and endIcon.
     */
    public SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,ConstraintLayout rootLayout,ConstraintLayout histLayout,
                                    EditText searchInput,
                                    AppCompatImageView clearButton,
                                    ThreeTextIconBinding searchBar,
                                    ImageView startIcon,
                                    ImageView endIcon,
                                    LinearLayout headerLayout,
                                    RecyclerView recentList,
                                    RecyclerView suggestionList,
                                    AppCompatTextView headerView,
                                    AppCompatTextView titleView,
                                    AppCompatTextView subtitleView,
                                    View footerDivider) {

        super(_bindingComponent, _root, _localFieldCount);
        this.recentList = recentList;
        this.endIcon = endIcon;
        this.startIcon = startIcon;

        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.suggestionList = suggestionList;


        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.containerLayout = histLayout;
        this.searchBar = searchBar;
        this.clearIcon = startIcon;
        this.searchIcon = endIcon;
        this.searchLayout = headerLayout;

    }

}
