/*
 * DiffUtil item callback for banner lists. Two banners are the same item when their banner ids
 * match, and unchanged when the whole BannerData objects are equal. The Object overrides cast
 * their arguments and forward to the typed versions.
 */
package app.home.cards;

import androidx.recyclerview.widget.DiffUtil;


import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import kotlin.jvm.internal.Intrinsics;

public final class BannerDiffCallback extends DiffUtil.ItemCallback {
	public boolean areItemsTheSame(BannerData oldItem, BannerData newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		// Intrinsics.areEqual is null-safe, so two banners that both lack an id count as the same
		// item.
		return Intrinsics.areEqual(oldItem.getBannerId(), newItem.getBannerId());
	}
	
	public boolean areContentsTheSame(BannerData oldItem, BannerData newItem) {
		Intrinsics.checkNotNullParameter(oldItem, "oldItem");
		Intrinsics.checkNotNullParameter(newItem, "newItem");
		return Intrinsics.areEqual(oldItem, newItem);
	}
	
	@Override
	public boolean areContentsTheSame(Object oldItem, Object newItem) {
		return areContentsTheSame((BannerData) oldItem, (BannerData) newItem);
	}
	
	@Override
	public boolean areItemsTheSame(Object oldItem, Object newItem) {
		return areItemsTheSame((BannerData) oldItem, (BannerData) newItem);
	}
}
