/*
 * Binds one banner into an image-only layout. The image URL is loaded with a fallback drawable,
 * the item's description becomes the image's content description, and a click listener of kind 0
 * is attached that sends actionable banners to the owning adapter.
 */
package app.home.cards;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.AppCompatImageView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import app.databinding.ImageOnlyBinding2;
import app.ui.ImageLoadingKt;
import kotlin.jvm.internal.Intrinsics;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
	public BannerViewHolder(BannerAdapter owner, ImageOnlyBinding2 binding) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");
		this.owner = owner;
		this.binding = binding;
	}
	
	public final void bind(BannerData item) {
		Intrinsics.checkNotNullParameter(item, "item");
		ImageOnlyBinding2 binding = this.binding;
		AppCompatImageView bannerImage = this.binding.imageView;
		Intrinsics.checkNotNullExpressionValue(bannerImage, "ivBannerImage");
		ImageLoadingKt.setImageUrlWithError(bannerImage, item.getImgUrl(), 2131232168);
		CharSequence desc = item.getDesc();
		// A null or empty description clears the content description, so none from an earlier
		// item remains.
		if(desc != null && desc.length() != 0) {
			binding.imageView.setContentDescription(item.getDesc());
		} else {
			binding.imageView.setContentDescription(null);
		}
		
		// A new listener is set on every bind, replacing the one left by whatever item this
		// recycled holder showed before.
		binding.getRoot().setOnClickListener(new BannerClickListener(item, this.owner, 0));
		// Applies pending data-binding changes at once instead of waiting for the next frame.
		binding.executePendingBindings();
	}
	
	public final ImageOnlyBinding2 binding;
	public final BannerAdapter owner;
}
