/*
 * Renders a mixed list of ExploreUI items in which each item supplies its own layout id, used both
 * as the view type and as the item id. onCreateViewHolder inflates that layout through
 * DataBindingUtil and wraps the binding in an ExploreViewHolder, and binding is delegated to the
 * item itself. Items that are Shimmer start their shimmer when their view attaches to the window.
 * Diffing uses one shared ExploreDiffCallback.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreAdapter extends ListAdapter {
    /**
     * Set once in the static initializer and shared by every instance.
     */
    public static final ExploreDiffCallback DIFF_CALLBACK;
    
    static {
        DIFF_CALLBACK = new ExploreDiffCallback();
    }
    
    public ExploreAdapter() {
        super(ExploreAdapter.DIFF_CALLBACK);
    }
    
    @Override
    public long getItemId(final int n) {
        // The id is the layout id, so two items with the same layout report the same id.
        return ((ExploreUI)this.getItem(n)).layoutId();
    }
    
    // The layout id of each item doubles as its view type.
    @Override
    public int getItemViewType(final int n) {
        // The superclass result is computed and discarded; only the layout id is returned.
        super.getItemViewType(n);
        return ((ExploreUI)this.getItem(n)).layoutId();
    }
    
    // Forward the untyped adapter callbacks to the typed overloads.
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        this.onBindViewHolder((ExploreViewHolder)viewHolder, n);
    }
    
    @Override
    public void onViewAttachedToWindow(final RecyclerView.ViewHolder viewHolder) {
        this.onViewAttachedToWindow((ExploreViewHolder)viewHolder);
    }
    
    @Override
    public void onViewDetachedFromWindow(final RecyclerView.ViewHolder viewHolder) {
        this.onViewDetachedFromWindow((ExploreViewHolder)viewHolder);
    }
    
    public void onBindViewHolder(final ExploreViewHolder exploreViewHolder, final int n) {
        Intrinsics.checkNotNullParameter(exploreViewHolder, "holder");
        final Object item = this.getItem(n);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The unchecked cast lets the item bind against the generic binding that was inflated for
        // its layout.
        exploreViewHolder.bind((ExploreUI<ViewDataBinding>)item);
    }
    
    @Override
    public ExploreViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "parent");
        // n is the view type, which is the layout id returned by getItemViewType, so it names the
        // layout to inflate. attachToParent is false because RecyclerView attaches the row itself.
        final ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), n, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue((Object)inflate, "binding");
        return new ExploreViewHolder(inflate);
    }
    
    public void onViewAttachedToWindow(final ExploreViewHolder exploreViewHolder) {
        Intrinsics.checkNotNullParameter(exploreViewHolder, "holder");
        super.onViewAttachedToWindow(exploreViewHolder);
        // -1 is RecyclerView.NO_POSITION; a holder without a position has no item to look up, so
        // the lookup is skipped.
        if (exploreViewHolder.getAbsoluteAdapterPosition() != -1) {
            final ExploreUI exploreUI = (ExploreUI)this.getItem(exploreViewHolder.getAbsoluteAdapterPosition());
            // Only Shimmer items react; other ExploreUI kinds are left as bound.
            if (exploreUI instanceof Shimmer) {
                ((Shimmer)exploreUI).startShimmer(exploreViewHolder.getBinding());
            }
        }
    }
    
    public void onViewDetachedFromWindow(final ExploreViewHolder exploreViewHolder) {
        Intrinsics.checkNotNullParameter(exploreViewHolder, "holder");
        super.onViewDetachedFromWindow(exploreViewHolder);
        // Stopping on detach pairs with the start on attach, so a shimmer runs only while its view
        // is on screen. Holders without an adapter position are skipped.
        if (exploreViewHolder.getAbsoluteAdapterPosition() != -1) {
            final ExploreUI exploreUI = (ExploreUI)this.getItem(exploreViewHolder.getAbsoluteAdapterPosition());
            if (exploreUI instanceof Shimmer) {
                ((Shimmer)exploreUI).stopShimmer(exploreViewHolder.getBinding());
            }
        }
    }
}
