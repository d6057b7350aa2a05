/*
 * Abstract binding for a list screen layout. It stores the layout's containers, list, shimmer
 * placeholder, included header binding and texts as public final fields. Most of these views are
 * stored a second time under other names, so one object serves callers that use either set of
 * names. Each alias holds the same reference as its primary field. The title text view passed to
 * the constructor is kept only as retryButton.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeLayoutBinding extends ViewDataBinding {

    // The same views under the names the scheme dashboard's explore section reads.
    public final RecyclerView exploreList;
    /**
     * Same object as footerText.
     */
    public final AppCompatTextView seeAllView;
    /**
     * Same object as headerLayout.
     */
    public final LinearLayoutCompat llShimmerChild;
    /**
     * Same object as shimmerLayout.
     */
    public final ShimmerFrameLayout sflContainer;
    public final ConstraintLayout exploreContent;
    /**
     * Same object as footerLayout.
     */
    public final LinearLayoutCompat errorLayout;
    /**
     * Same object as emptyText.
     */
    public final TextView errorMessage;
    /**
     * The only field that holds the titleText constructor argument.
     */
    public final AppCompatTextView retryButton;
    /**
     * Same included binding as includedHeader.
     */
    public final RadioGroupBinding9 filterGroup;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final LinearLayoutCompat footerLayout;
    @NonNull
    public final RelativeLayout progressLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Holds the binding of an included layout, not a view.
     */
    @NonNull
    public final RadioGroupBinding9 includedHeader;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final AppCompatTextView footerText;
    public HomeLayoutBinding(final Object _bindingComponent, final View _root,
                                final int _localFieldCount, final ConstraintLayout contentLayout,
                                final ConstraintLayout emptyLayout,
                                final LinearLayoutCompat headerLayout,
                                final LinearLayoutCompat footerLayout,
                                final ProgressBar progressBar, final RelativeLayout progressLayout,
                                final RecyclerView recyclerView, final ShimmerFrameLayout shimmerLayout,
                                final RadioGroupBinding9 includedHeader,
                                final AppCompatTextView titleText,
                                final AppCompatTextView headerText,
                                final TextView emptyText, final TextView descriptionText,
                                final AppCompatTextView footerText) {
        // Every field is final and is set exactly once here, so an alias and its primary field can
        // never hold different references.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.includedHeader = includedHeader;
        this.headerText = headerText;
        this.emptyText = emptyText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.exploreList = recyclerView;
        this.seeAllView = footerText;
        this.llShimmerChild = headerLayout;
        this.sflContainer = shimmerLayout;
        // the facets and their error, hidden while the shimmer rows stand in for them
        this.exploreContent = emptyLayout;
        this.errorLayout = footerLayout;
        this.errorMessage = emptyText;
        this.retryButton = titleText;
        this.filterGroup = includedHeader;
    }


}
