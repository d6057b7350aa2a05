/*
 * Fills one calculator row: it binds the calculator to the layout, loads its icon with a fallback
 * picked from the category, tints the icon background only when no icon URL is given, styles a tag
 * chip by the calculator's tag, and installs the click handler. Holders are recycled, so each bind
 * sets the tint, chip visibility, chip colour and row opacity again. That keeps any look left from
 * a previous calculator out of the new row.
 */
package app.calculators.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FinancialCalculatorBinding2;

import androidx.core.view.ViewCompat;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.calculators.FinancialCalculator;

import androidx.core.content.ContextCompat;

import app.helpers.FinancialCalculationsKt;

import app.ui.ImageLoadingKt;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCalculatorViewHolder extends RecyclerView.ViewHolder {
   public final HomeCalculatorAdapter adapter;
   public final FinancialCalculatorBinding2 binding;

   public HomeCalculatorViewHolder(HomeCalculatorAdapter adapter, FinancialCalculatorBinding2 binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.adapter = adapter;
      this.binding = binding;
   }

   public final void bind(FinancialCalculator item) {
      Intrinsics.checkNotNullParameter(item, "item");
      FinancialCalculatorBinding2 binding = this.binding;
      binding.setFinancialCalculator(item);
      AppCompatImageView image = binding.iconView;
      Intrinsics.checkNotNullExpressionValue(image, "image");
      String icon = item.getIcon();
      String category = item.getCategory();
      String fallback = "";
      // A null category becomes the empty string, so the fallback icon helper always gets a
      // non-null key.
      if (category == null) {
         category = "";
      }

      ImageLoadingKt.setImageUrlWithError(image, icon, FinancialCalculationsKt.getFinancialCalculatorIcon(category));
      CharSequence iconText = item.getIcon();
      // A null or empty icon URL gets a background tint chosen by category; otherwise the tint is
      // cleared so a recycled view does not keep an old one.
      if (iconText == null || iconText.length() == 0) {
         Context context = image.getContext();
         category = item.getCategory();
         if (category != null) {
            fallback = category;
         }

         ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(context, FinancialCalculationsKt.getFinancialCalculatorIconBgTint(fallback)));
         ViewCompat.setBackgroundTintList(image, tint);
      } else {
         ViewCompat.setBackgroundTintList(image, null);
      }

      String tag = item.getTag();
      Chip chip = binding.chip;
      int color;
      // Reset to visible and full opacity first; only the branches below may hide the chip or dim
      // the row.
      chip.setVisibility(View.VISIBLE);
      binding.getRoot().setAlpha(1.0F);
      // A null tag is handled apart because switching on a null String throws
      // NullPointerException.
      if (tag != null) {
         switch (tag) {
         case "popular":
            color = ContextCompat.getColor(chip.getContext(), 2131100780);
            break;
         case "new":
            color = ContextCompat.getColor(chip.getContext(), 2131100779);
            break;
         case "upcoming":
            // Upcoming calculators dim the whole row to half opacity as well as getting their own
            // chip colour.
            binding.getRoot().setAlpha(0.5F);
            color = ContextCompat.getColor(chip.getContext(), 2131100782);
            break;
         case "trending":
            color = ContextCompat.getColor(chip.getContext(), 2131100781);
            break;
         // Any tag not listed hides the chip, though the chip's background colour is still set
         // below.
         default:
            Intrinsics.checkNotNullExpressionValue(chip, "chipTag");
            chip.setVisibility(View.GONE);
            color = ContextCompat.getColor(chip.getContext(), 2131099910);
            break;
         }
      } else {
         Intrinsics.checkNotNullExpressionValue(chip, "chipTag");
         chip.setVisibility(View.GONE);
         color = ContextCompat.getColor(chip.getContext(), 2131099910);
      }

      chip.setChipBackgroundColor(ColorStateList.valueOf(color));
      // The click handler is rebuilt on every bind with this row's calculator, so a recycled row
      // never fires for the old item.
      binding.setOnFinancialCalculatorClick(new CalculatorClickLambda(item, this.adapter));
   }
}
