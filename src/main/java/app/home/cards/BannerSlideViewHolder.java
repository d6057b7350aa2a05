/*
 * Binds one banner into the image layout used by the sliding banner list. It loads the image URL
 * with a fallback drawable, sets or clears the accessibility description, and attaches a click
 * listener of kind 1 that forwards actionable banners to the owning adapter.
 */
package app.home.cards;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.AppCompatImageView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import app.databinding.ImageBinding2;
import app.ui.ImageLoadingKt;
import kotlin.jvm.internal.Intrinsics;

public final class BannerSlideViewHolder extends RecyclerView.ViewHolder {
	public BannerSlideViewHolder(BannerAdapter owner, ImageBinding2 binding) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");
		this.owner = owner;
		this.binding = binding;
	}
	
	public final void bind(BannerData item) {
		Intrinsics.checkNotNullParameter(item, "item");
		ImageBinding2 binding = this.binding;
		AppCompatImageView bannerImage = this.binding.imageView;
		Intrinsics.checkNotNullExpressionValue(bannerImage, "ivBannerImage");
		ImageLoadingKt.setImageUrlWithError(bannerImage, item.getImgUrl(), 2131232168);
		CharSequence desc = item.getDesc();
		// An empty description is treated like a missing one and leaves the image with no content
		// description.
		if(desc != null && desc.length() != 0) {
			binding.imageView.setContentDescription(item.getDesc());
		} else {
			binding.imageView.setContentDescription(null);
		}
		
		binding.getRoot().setOnClickListener(new BannerClickListener(item, this.owner, 1));
		binding.executePendingBindings();
	}
	
	public final ImageBinding2 binding;
	public final BannerAdapter owner;
}
