/*
 * View holder for one banner image, created when the adapter holds more than one banner. bind
 * loads the image URL with a fallback drawable, sets or clears the content description, and
 * installs a BannerClickListener so taps go back through the adapter's callback. The adapter
 * reference is kept only for that listener.
 */
package banner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ImageLoadingKt;

import app.databinding.ImageOnlyBinding2;

public final class MultiBannerViewHolder extends RecyclerView.ViewHolder {
    public final ImageOnlyBinding2 binding; public final BannerAdapter adapter;

    public MultiBannerViewHolder(BannerAdapter adapter, ImageOnlyBinding2 binding) {
        // binding.getRoot() runs before the null check below, so a null binding fails here with a
        // NullPointerException.
        super(binding.getRoot());
        this.adapter = adapter;
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(BannerData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ImageOnlyBinding2 binding = this.binding;
        AppCompatImageView imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivBannerImage");
        ImageLoadingKt.setImageUrlWithError(imageView, item.getImgUrl(), 2131232168);
        // The description is set only for a non-null, non-empty desc. Otherwise it is cleared,
        // so a recycled view does not keep an earlier item's description.
        binding.imageView.setContentDescription(null);
        if(item.getDesc() != null) {
            CharSequence desc = (CharSequence)item.getDesc();
            if(desc.length() != 0) {
                binding.imageView.setContentDescription((CharSequence)item.getDesc());
            }
        }

        // A new listener on each bind replaces the previous item's listener, so a recycled view
        // reports the item it now shows.
        binding.getRoot().setOnClickListener(new BannerClickListener(item, this.adapter,0));
        // Applies pending data-binding changes at once rather than on the next frame, so the view
        // is up to date before RecyclerView lays it out.
        binding.executePendingBindings();
    }



}
