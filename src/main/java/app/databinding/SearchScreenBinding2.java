/*
 * Abstract base for a search screen that stores a back button, the search field, the result list,
 * a clear button, a leading icon, a shimmer placeholder, an empty-state text and two
 * ConstraintLayouts. Two no-argument callbacks, one for back and one for clear, have public fields
 * and abstract setters that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public abstract class SearchScreenBinding2 extends ViewDataBinding {
  /** The layout passed as rootContainer; the issuers screen shows its loader and errors in it. */
  public final ConstraintLayout container;


    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * Either callback may be left unset, so check for null before invoking it.
     */
    @Nullable
    public Function0<Unit> onBackClick;

    @Nullable
    public Function0<Unit> onClearClick;

    public SearchScreenBinding2(Object _bindingComponent, View _root,
                                   int _localFieldCount,
                                   ImageView backButton,
                                   CardView cardView,
                                   ConstraintLayout rootLayout,
                                   EditText searchEditText,
                                   RecyclerView recyclerView,
                                   ImageView clearButton,
                                   ImageView iconLeft,
                                   ConstraintLayout rootContainer,
                                   ShimmerFrameLayout shimmerLayout,
                                   TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
    // rootContainer is kept as container, separate from rootLayout, which holds the other
    // ConstraintLayout argument.
    this.container = rootContainer;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
        this.clearButton = clearButton;
        // The iconLeft argument is stored under the name searchIcon.
        this.searchIcon = iconLeft;
        this.shimmerLayout = shimmerLayout;
        this.emptyText = emptyText;
    }

    /**
     * The setters are abstract, so the concrete binding decides how each callback reaches the
     * views.
     */
    public abstract void setOnBackClick(@Nullable Function0<Unit> click);
    public abstract void setOnClearClick(@Nullable Function0<Unit> click);
}
