/*
 * A RecyclerView list adapter that shows BannerData items and passes taps on actionable banners to
 * a callback given at construction. List changes are diffed through one shared BannerDiffCallback.
 * The holder type is chosen from the item count when each holder is created: at most one item
 * gives a SingleBannerViewHolder on the ImageBinding2 layout, and more items give a
 * MultiBannerViewHolder on ImageOnlyBinding2. Each holder keeps this adapter so its click listener
 * can reach getOnItemClick.
 */
package banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ImageBinding2;
import app.databinding.ImageOnlyBinding2;

public final class BannerAdapter extends ListAdapter {
    /**
     * Shared by every adapter instance; the static initializer sets it before any constructor can
     * pass it to super.
     */
    public static final BannerDiffCallback diffCallback;
    /**
     * Receives the tapped BannerData; BannerClickListener reads it through getOnItemClick.
     */
    public final Function1 onItemClick;
    public final Function1 getOnItemClick() {
        return this.onItemClick;
    }

    public BannerAdapter(Function1 onItemClick) {

        super(diffCallback);
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // onCreateViewHolder creates only these two holder types; any other holder is left
        // unbound.
        if(holder instanceof SingleBannerViewHolder) {
            SingleBannerViewHolder singleHolder = (SingleBannerViewHolder)holder;
            Object item = this.getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            singleHolder.bind((BannerData)item);
        } else if(holder instanceof MultiBannerViewHolder) {
            MultiBannerViewHolder multiHolder = (MultiBannerViewHolder)holder;
            Object item = this.getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            multiHolder.bind((BannerData)item);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder holder;
        // The count at creation time decides, not viewType. Holders made while the list holds 0 or
        // 1 items use the single layout, while holders made after a three-banner submitList are
        // MultiBannerViewHolder.
        if( this.getItemCount() <= 1) {
            ImageBinding2 binding = ImageBinding2.inflate(layoutInflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026                        )");
            holder = new SingleBannerViewHolder(this,binding);
        } else {
            ImageOnlyBinding2 binding = ImageOnlyBinding2.inflate(layoutInflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
            holder = new MultiBannerViewHolder(this,  binding);
        }

        return  holder;
    }

    static {
        // The companion instance is created and dropped; only diffCallback is kept.
        new BannerAdapterCompanion(null);
        diffCallback = new BannerDiffCallback();


    }
}
