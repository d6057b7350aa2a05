/*
 * Click listener for a banner view that forwards the tapped BannerData to the adapter's item-click
 * function, but only when BannerUtilsKt.isActionable accepts the banner; other taps are ignored.
 */
package app.caldaro.callbacks;

import android.view.View;

import app.helpers.BannerUtilsKt;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements View.OnClickListener {
    /**
     * Selects a branch in onClick; BannerViewHolder passes 0, and any other value takes the
     * default branch.
     */
    public final int variant;
    public final BannerData item;
    public final BannerAdapter adapter;

    public BannerClickListener(BannerData bannerData, BannerAdapter bannerAdapter, int i) {
        this.variant = i;
        this.item = bannerData;
        this.adapter = bannerAdapter;
    }

    // Every variant passes actionable banners on to the adapter's click handler.
    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                BannerData item = this.item;
                // Both references are checked for null at click time, so a listener built with a
                // null banner or adapter throws only when tapped.
                Intrinsics.checkNotNullParameter(item, "$item");
                BannerAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                if (BannerUtilsKt.isActionable(item)) {
                    adapter.getOnItemClick().invoke(item);
                }
                return;
            }
            default: {
                BannerData item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                BannerAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                if (BannerUtilsKt.isActionable(item)) {
                    adapter.getOnItemClick().invoke(item);
                }
                return;
            }
        }
    }
}
