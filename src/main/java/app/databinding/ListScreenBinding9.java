/*
 * Abstract binding base for a searchable list screen with a back icon, a search field, a filter
 * chip, close, sort and filter icons, a result list, a loading shimmer and an empty-state text. It
 * holds three no-argument Kotlin callbacks, for back, cut and filter, that a concrete subclass
 * sets through the abstract setters. The constructor stores every view it is given except the
 * search card and the empty-state layout.
 */
package app.databinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ListScreenBinding9 extends androidx.databinding.ViewDataBinding {

    /**
     * Kotlin Function0 returning Unit, the JVM form of a no-argument lambda. The subclass setters
     * write it, and it stays null until one is set.
     */
    public Function0<Unit> mOnBackClick;
    public Function0<Unit> mOnCutClick;
    public Function0<Unit> mOnFilterClick;
    public final android.widget.ImageView backIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.EditText searchInput;
    public final com.google.android.material.chip.Chip filterChip;
    public final android.widget.ImageView closeIcon;
    public final android.widget.ImageView sortIcon;
    public final android.widget.ImageView filterIcon;
    public final androidx.recyclerview.widget.RecyclerView resultList;
    public final com.facebook.shimmer.ShimmerFrameLayout loadingShimmer;
    public final android.widget.TextView emptyText;

    public ListScreenBinding9(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView backIcon
        , androidx.cardview.widget.CardView searchCard
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.EditText searchInput
        , com.google.android.material.chip.Chip filterChip
        , android.widget.ImageView closeIcon
        , android.widget.ImageView sortIcon
        , android.widget.ImageView filterIcon
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , androidx.recyclerview.widget.RecyclerView resultList
        , com.facebook.shimmer.ShimmerFrameLayout loadingShimmer
        , android.widget.TextView emptyText
    ) {
        // Passes only the component, root and local field count up. Every view argument that
        // follows, apart from searchCard and emptyLayout, is kept in a final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.filterChip = filterChip;
        this.closeIcon = closeIcon;
        this.sortIcon = sortIcon;
        this.filterIcon = filterIcon;
        this.resultList = resultList;
        this.loadingShimmer = loadingShimmer;
        this.emptyText = emptyText;
    }
    /**
     * Each setter is abstract, so how the callbacks are attached to views and when a rebind
     * happens is up to the subclass.
     */
    public abstract void setOnBackClick( Function0<Unit> OnBackClick);
    public abstract void setOnCutClick( Function0<Unit> OnCutClick);
    public abstract void setOnFilterClick( Function0<Unit> OnFilterClick);
}
