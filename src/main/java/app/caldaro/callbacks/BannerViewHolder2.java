/*
 * Holds one full-size banner image, fills it from a BannerData item and passes clicks on to the
 * owning adapter through a BannerClickListener.
 */
package app.caldaro.callbacks;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageBinding2;
import app.ui.ImageLoadingKt;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

public final class BannerViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Kept so that the click listener built in bind can reach the adapter.
     */
    public final BannerAdapter adapter;
    public final ImageBinding2 binding;

    public BannerViewHolder2(BannerAdapter adapter, ImageBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * Loads the banner image, with a fallback drawable if the load fails. A null or empty desc
     * clears the content description.
     */
    public final void bind(BannerData item) {
        ImageBinding2 binding = this.binding;
        AppCompatImageView ivBannerImage = binding.imageView;
        ImageLoadingKt.setImageUrlWithError(ivBannerImage, item.getImgUrl(), 2131232168);
        CharSequence desc = item.getDesc();
        if (desc != null && desc.length() != 0) {
            binding.imageView.setContentDescription(item.getDesc());
        } else {
            binding.imageView.setContentDescription(null);
        }
        // A new listener is built on every bind because recycled holders show different items, and
        // an old listener would still point at the previous item.
        binding.getRoot().setOnClickListener(new BannerClickListener(item, adapter, 1));
        binding.executePendingBindings();
    }
}
