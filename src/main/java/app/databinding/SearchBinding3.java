/*
 * Abstract binding for a search screen. It stores as public final fields an edit text with clear,
 * search and filter icons, a results list, an empty-state text and an included toolbar binding.
 * The @Bindable groupType string is set through an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding3 extends ViewDataBinding {

    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView clearButton;
    /**
     * Holds a ProgressCardBinding3 for an included layout, not a Toolbar view.
     */
    @NonNull
    public final ProgressCardBinding3 toolbar;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final ImageView filterIcon;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final AppCompatTextView emptyText;
    @Bindable
    public String groupType;

    /**
     * The superclass receives only the component, root and local field count. Each view field is
     * final and is assigned only here.
     */
    public SearchBinding3(final Object _bindingComponent, final View _root,
                             final int _localFieldCount, final ConstraintLayout rootLayout,
                             final ConstraintLayout bodyLayout, final EditText searchEditText,
                             final ImageView clearButton, final ProgressCardBinding3 toolbar,
                             final AppCompatImageView searchIcon,
                             final AppCompatImageView closeButton, final ImageView filterIcon,
                             final RecyclerView resultsList, final AppCompatTextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.clearButton = clearButton;
        this.toolbar = toolbar;
        this.searchIcon = searchIcon;

        this.filterIcon = filterIcon;
        this.resultsList = resultsList;
        this.emptyText = emptyText;
    }


    /**
     * Abstract; the subclass decides how groupType is stored and whether views refresh.
     */
    public abstract void setGroupType (String groupType);

}
