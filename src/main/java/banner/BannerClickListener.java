/*
 * Click listener for one banner view that calls the adapter's onItemClick with its BannerData, but
 * only when BannerUtilsKt.isActionable accepts the item.
 */
package banner;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import kotlin.jvm.internal.Intrinsics;

import app.helpers.BannerUtilsKt;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerData $item; public final int kind; public final BannerAdapter adapter; public BannerClickListener(BannerData $item, BannerAdapter adapter,int kind) { this.kind = kind; this.$item = $item; this.adapter = adapter; }
    @Override
    public final void onClick(View it) {
        // Both branches do the same work. kind is set to 0 by MultiBannerViewHolder and to 1 by
        // SingleBannerViewHolder.
        switch (kind){
           case 0:{
               BannerData $item = this.$item;
               BannerAdapter this$0 = this.adapter;
               Intrinsics.checkNotNullParameter($item, "$item");
               Intrinsics.checkNotNullParameter(this$0, "this$0");

               // A banner that is not actionable ignores the tap, and no callback runs.
               if (BannerUtilsKt.isActionable($item)) {
                   this$0.getOnItemClick().invoke($item);
               }
               break;
           }
            default:{
                BannerData $item = this.$item;
                BannerAdapter this$0 = this.adapter;
                Intrinsics.checkNotNullParameter($item, "$item");
                Intrinsics.checkNotNullParameter(this$0, "this$0");

                if (BannerUtilsKt.isActionable($item)) {
                    this$0.getOnItemClick().invoke($item);
                }
                break;
            }
        }

    }
}
