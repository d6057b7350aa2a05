/*
 * Abstract binding that holds twelve views from a header-and-list layout plus a header string, and
 * exposes four of those views under a second name. The constructor stores each argument in its own
 * field, then points tvSeeAll, llInnerShimmer, sflContainer and main at the same objects as
 * statusView, tabsLayout, shimmerLayout and contentLayout. Both names therefore always reach one
 * view. setHeader is left to a subclass, and getHeader returns whatever the header field last
 * held.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class HeaderBinding5 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tabsLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat buttonsLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countView;
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusView;

    // variables
    public java.lang.String header;

    // The same views under the names SchemeListInclude reads.
    public final androidx.appcompat.widget.AppCompatTextView tvSeeAll;
    public final androidx.appcompat.widget.LinearLayoutCompat llInnerShimmer;
    public final com.facebook.shimmer.ShimmerFrameLayout sflContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout main;

    public HeaderBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , androidx.appcompat.widget.LinearLayoutCompat tabsLayout
        , android.widget.ImageView iconView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.LinearLayoutCompat buttonsLayout
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.widget.TextView subtitleView
        , androidx.appcompat.widget.AppCompatTextView countView
        , android.widget.TextView emptyView
        , androidx.appcompat.widget.AppCompatTextView dateView
        , androidx.appcompat.widget.AppCompatTextView statusView
    ) {
        // iconView is the one constructor argument that is not stored in a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.tabsLayout = tabsLayout;
        this.contentLayout = contentLayout;
        this.buttonsLayout = buttonsLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.emptyView = emptyView;
        this.dateView = dateView;
        this.statusView = statusView;
        // The aliases hold the same references as the primary fields, not copies, so setText
        // through tvSeeAll changes statusView and the reverse.
        this.tvSeeAll = statusView;
        this.llInnerShimmer = tabsLayout;
        this.sflContainer = shimmerLayout;
        this.main = contentLayout;
    }
    /**
     * Abstract; how the value reaches header and any view is decided by the subclass.
     */
    public abstract void setHeader(@Nullable java.lang.String Header);

    @Nullable
    public java.lang.String getHeader() {
        return header;
    }
}
