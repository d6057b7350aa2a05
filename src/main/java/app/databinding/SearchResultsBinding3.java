/*
 * Declares a search screen binding that keeps the input, the clear and close buttons, the results
 * list, the empty-state layout and an included progress binding as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultsBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RelativeLayout emptyState;
    /**
     * A nested binding rather than a view, so its own views are reached through it.
     */
    @NonNull
    public final ProgressBinding4 includedContent;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final EditText searchInput;

    /**
     * The result layout, imageView14 and the separator are accepted but not stored. The other six
     * arguments each go to a field of the same name.
     */
    public SearchResultsBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout resultLayout
        , EditText searchInput
        , ImageView clearButton
        , ProgressBinding4 includedContent
        , ImageView imageView14
        , ImageView closeButton
        , RecyclerView resultsList
        , RelativeLayout emptyState
        , View separator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.closeButton = closeButton;
        this.emptyState = emptyState;
        this.includedContent = includedContent;
        this.resultsList = resultsList;
        this.searchInput = searchInput;
    }

}
