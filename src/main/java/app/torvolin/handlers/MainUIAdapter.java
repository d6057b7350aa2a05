/*
 * Shows a mixed list of MainUI items. Each item's layoutId serves as its view type and its item
 * id, and is the layout resource inflated through DataBindingUtil. The item binds itself into that
 * binding via MainViewHolder. On attach and detach, the adapter starts and stops shimmer and
 * auto-scroll animations for items that implement Shimmer or AutoScrollable. A map from holder to
 * item is kept between the two events, so the stop reaches the same item object that was started.
 */
package app.torvolin.handlers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.AutoScrollable;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Shimmer;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class MainUIAdapter extends ListAdapter<MainUI<ViewDataBinding>, MainViewHolder> {
    public static final MainUiDiffCallback diffCallback;
    /**
     * A holder has an entry only while its view is attached; onViewDetachedFromWindow removes it.
     */
    private final Map<MainViewHolder, MainUI<ViewDataBinding>> attachedItems = new HashMap<>();

    static {
        new Placeholder(null);
        diffCallback = new MainUiDiffCallback();
    }

    @Override
    public long getItemId(int position) {
        // Two items with the same layout report the same id here.
        return ((MainUI) getItem(position)).layoutId();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // The value returned here arrives as viewType in onCreateViewHolder, where it is inflated
        // as a layout resource.
        return ((MainUI) getItem(position)).layoutId();
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new MainViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MainUI<ViewDataBinding> item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public void onViewAttachedToWindow(MainViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        // -1 is RecyclerView.NO_POSITION. A holder with no adapter position is not recorded, and
        // nothing is started for it.
        if (holder.getAbsoluteAdapterPosition() != -1) {
            MainUI<ViewDataBinding> item = getItem(holder.getAbsoluteAdapterPosition());
            attachedItems.put(holder, item);
            if (item instanceof Shimmer) {
                ((Shimmer) item).startShimmer(holder.getBinding());
            }
            if (item instanceof AutoScrollable) {
                ((AutoScrollable) item).startAutoScroll(holder.getBinding());
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(MainViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        // The item whose animations started on attach is the one stopped here.
        MainUI<ViewDataBinding> item = attachedItems.remove(holder);
        // A holder attached while its position was -1 has no entry, so nothing is stopped for it.
        if (item != null) {
            if (item instanceof Shimmer) {
                ((Shimmer) item).stopShimmer(holder.getBinding());
            }
            if (item instanceof AutoScrollable) {
                ((AutoScrollable) item).stopAutoScroll(holder.getBinding());
            }
        }
    }

    public MainUIAdapter() {
        super(diffCallback);
    }
}
