/*
 * View holder used when the adapter holds at most one banner, built on the ImageBinding2 layout.
 * bind loads the banner image with an error fallback, sets its content description, and attaches a
 * BannerClickListener of kind 1 tied to the owning adapter so a tap reaches onItemClick.
 */
package banner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ImageLoadingKt;

import app.databinding.ImageBinding2;

public final class SingleBannerViewHolder extends RecyclerView.ViewHolder {
   public final BannerAdapter adapter;
   public final ImageBinding2 binding;

   public SingleBannerViewHolder(BannerAdapter adapter, ImageBinding2 binding) {
      // getRoot() is called before the null check on binding, so a null binding throws
      // NullPointerException here rather than at the check.
      super(binding.getRoot());
      this.adapter = adapter;
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
   }

   public final void bind(BannerData item) {
      Intrinsics.checkNotNullParameter(item, "item");
      ImageBinding2 binding = this.binding;
      AppCompatImageView imageView = binding.imageView;
      Intrinsics.checkNotNullExpressionValue(imageView, "ivBannerImage");
      ImageLoadingKt.setImageUrlWithError(imageView, item.getImgUrl(), 2131232168);
      // An empty or null desc clears the view's content description, so none is left from an
      // earlier item.
      binding.imageView.setContentDescription(null);
      if(item.getDesc() != null) {
         CharSequence desc = (CharSequence)item.getDesc();
         if(desc.length() != 0) {
            binding.imageView.setContentDescription((CharSequence)item.getDesc());
         }
      }

      // Replacing the listener on each bind keeps a recycled view's taps tied to its current item.
      binding.getRoot().setOnClickListener(new BannerClickListener(item, this.adapter,1));
      binding.executePendingBindings();
   }


}
