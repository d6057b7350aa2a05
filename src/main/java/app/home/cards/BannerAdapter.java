/*
 * Shows a list of BannerData items in a RecyclerView and picks the row layout by how many items
 * the list holds. With at most one item, onCreateViewHolder inflates ImageBinding2 into a
 * BannerSlideViewHolder; otherwise it inflates ImageOnlyBinding2 into a BannerViewHolder, and each
 * holder is given this adapter. onBindViewHolder casts the item at the position to BannerData and
 * passes it to whichever holder type was made.
 */
package app.home.cards;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import app.databinding.ImageBinding2;
import app.databinding.ImageOnlyBinding2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdapter extends ListAdapter {

    static {
        new PlaceholderHolder(null);
    }

    public final Function1 onItemClick;

    /**
     * main constructor
     * @param onItemClick : on banner item click lambda
     */
    public BannerAdapter(Function1 onItemClick) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = onItemClick;
    }

    public final Function1 getOnItemClick() {
        return onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int current) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof BannerSlideViewHolder) {
            ((BannerSlideViewHolder) viewHolder).bind((BannerData) getItem(current));
        } else if (viewHolder instanceof BannerViewHolder) {
            ((BannerViewHolder) viewHolder).bind((BannerData) getItem(current));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder bannerViewHolder;

        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // a single banner uses its own layout
        if (getItemCount() <= 1) {
            // The count is read when a holder is created, so the list must be submitted before
            // views are made; with zero or one item, such as a single banner, the slide layout is
            // used.
            ImageBinding2 inflate = ImageBinding2.inflate(from, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …                        )");
            bannerViewHolder = new BannerSlideViewHolder(this, inflate);
        } else {
            ImageOnlyBinding2 inflate2 = ImageOnlyBinding2.inflate(from, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(layoutInflater, parent, false)");
            bannerViewHolder = new BannerViewHolder(this, inflate2);
        }
        return bannerViewHolder;
    }

    /**
     * One instance shared by every adapter; being static, it is set when the class loads, before
     * the constructor passes it to super.
     */
    public static final BannerDiffCallback diffCallback = new BannerDiffCallback();
}
