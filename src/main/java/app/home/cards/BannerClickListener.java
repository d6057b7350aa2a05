/*
 * Handles clicks on banner rows. When BannerUtilsKt.isActionable accepts the banner item, the item
 * goes to the owning BannerAdapter's item-click callback; banners it rejects are ignored. Both
 * kinds run the same steps: 0 comes from BannerViewHolder and 1 from BannerSlideViewHolder.
 */
package app.home.cards;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import app.helpers.BannerUtilsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements View.OnClickListener {
	public BannerClickListener(BannerData item, BannerAdapter owner, int kind) {
		this.kind = kind;
		this.item = item;
		this.owner = owner;
	}
	
	public final void onClick(View v) {
		if(this.kind != 0) {
			BannerData item = this.item;
			Intrinsics.checkNotNullParameter(item, "$item");
			BannerAdapter owner = this.owner;
			Intrinsics.checkNotNullParameter(owner, "this$0");
			if(BannerUtilsKt.isActionable(item)) {
				owner.getOnItemClick().invoke(item);
			}
			
		} else {
			BannerData item = this.item;
			Intrinsics.checkNotNullParameter(item, "$item");
			BannerAdapter owner = this.owner;
			Intrinsics.checkNotNullParameter(owner, "this$0");
			if(BannerUtilsKt.isActionable(item)) {
				owner.getOnItemClick().invoke(item);
			}
			
		}
		
	}
	
	/**
	 * Selects the branch in onClick; any nonzero value takes the first branch.
	 */
	public final int kind;
	public final BannerData item;
	public final BannerAdapter owner;
	
}
