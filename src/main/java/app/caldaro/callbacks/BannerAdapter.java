/*
 * Lists banners in a RecyclerView, diffing updates through a shared BannerDiffCallback and
 * creating one of two holder kinds depending on how many banners are listed. Each holder receives
 * this adapter, so its click handling can reach onItemClick.
 */
package app.caldaro.callbacks;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageBinding2;
import app.databinding.ImageOnlyBinding2;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;
import kotlin.jvm.functions.Function1;

public final class BannerAdapter extends ListAdapter<BannerData, RecyclerView.ViewHolder> {
    /**
     * Created once in the static block and shared by every adapter instance.
     */
    public static final BannerDiffCallback DIFF_CALLBACK;
    public final Function1 onItemClick;

    static {
        DIFF_CALLBACK = new BannerDiffCallback();
    }

    public BannerAdapter(Function1 onItemClick) {
        super(DIFF_CALLBACK);
        this.onItemClick = onItemClick;
    }

    public final Function1 getOnItemClick() {
        return onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder kind was fixed when it was created, so binding checks the actual type rather
        // than the current count; a holder of neither kind is left unbound.
        if (holder instanceof BannerViewHolder2) {
            BannerViewHolder2 bannerHolder = (BannerViewHolder2) holder;
            bannerHolder.bind(getItem(position));
        } else if (holder instanceof BannerViewHolder) {
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;
            bannerHolder.bind(getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder;
        // A single banner uses the full image layout, several use the image-only layout
        if (getItemCount() <= 1) {
            ImageBinding2 binding = ImageBinding2.inflate(inflater, parent, false);
            holder = new BannerViewHolder2(this, binding);
        } else {
            ImageOnlyBinding2 binding = ImageOnlyBinding2.inflate(inflater, parent, false);
            holder = new BannerViewHolder(this, binding);
        }
        return holder;
    }
}
