/*
 * Holds one banner image view and fills it from a BannerData: it loads the image URL, sets a
 * content description built from the banner comments, and wires root clicks to a
 * BannerClickListener that reports back to the adapter.
 */
package app.caldaro.callbacks;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import app.databinding.ImageOnlyBinding2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.ImageLoadingKt;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final BannerAdapter listener;
    public final ImageOnlyBinding2 binding;

    public BannerViewHolder(BannerAdapter listener, ImageOnlyBinding2 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.listener = listener;
        this.binding = binding;
    }

    public final void bind(BannerData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        AppCompatImageView appCompatImageView = this.binding.imageView;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivBannerImage");
        // A drawable resource id is passed alongside the URL for the error case of the load.
        ImageLoadingKt.setImageUrlWithError(appCompatImageView, item.getImgUrl(), 2131232168);
        AppCompatImageView appCompatImageView2 = this.binding.imageView;
        appCompatImageView2.setContentDescription(appCompatImageView2.getContext().getString(2132019630, item.getComments(), appCompatImageView2.getContext().getString(2132019475)));
        this.binding.getRoot().setOnClickListener(new BannerClickListener(item, this.listener, 0));
        // Runs the pending binding work now instead of at the next frame, so the row is complete
        // before RecyclerView measures it.
        this.binding.executePendingBindings();
    }
}
