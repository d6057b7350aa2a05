/*
 * Abstract binding that takes fourteen views from a header-and-list layout, keeps seven of them as
 * public fields, and declares a header string with an abstract setHeader for a subclass to fill
 * in. containerLayout, contentLayout, iconView, tabsLayout, countView, emptyView and labelView are
 * passed in but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ProfileHeaderBinding6 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView loadingView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusView;
    // The shimmer the loading card states start and stop.
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;

    // variables
    public java.lang.String header;

    public ProfileHeaderBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , androidx.appcompat.widget.LinearLayoutCompat contentLayout
        , android.widget.ImageView iconView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.LinearLayoutCompat tabsLayout
        , androidx.appcompat.widget.AppCompatTextView countView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , android.widget.TextView emptyView
        , androidx.appcompat.widget.AppCompatTextView labelView
        , android.widget.TextView loadingView
        , androidx.appcompat.widget.AppCompatTextView dateView
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView statusView
    ) {
        // Only the component, root and field count go to ViewDataBinding; the views are kept, or
        // dropped, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.dateView = dateView;
        this.titleView = titleView;
        this.statusView = statusView;
        this.shimmerLayout = shimmerLayout;
    }
    /**
     * Abstract; storing the value and refreshing any view is left to the subclass.
     */
    public abstract void setHeader(@Nullable java.lang.String Header);

}
