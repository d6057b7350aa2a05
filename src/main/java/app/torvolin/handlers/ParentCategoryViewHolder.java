/*
 * Binds one ExploreParentCategory into a Material Chip. It sets the click listener, name, icon and
 * icon padding, then styles the chip by its adapter position. Every position after the first gets
 * a white background, black text and icon, a fixed grey-blue stroke and a different font. Pending
 * bindings run at the end so the changes apply at once.
 */
package app.torvolin.handlers;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.ExploreParentCategory;

import app.databinding.ChipItemBinding;
import app.files.CommonUiExtensionsKt;
import app.helpers.FontUtils;
import app.sidemenu.callbacks.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ParentCategoryViewHolder extends RecyclerView.ViewHolder {
    public final ParentCategoryAdapter adapter;
    public final ChipItemBinding binding;
    
    public ParentCategoryViewHolder(final ParentCategoryAdapter adapter, final ChipItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter((Object)binding, "binding");
        this.adapter = adapter;
        this.binding = binding;
    }
    
    public final void bind(final ExploreParentCategory name) {
        Intrinsics.checkNotNullParameter((Object)name, "item");
        final ChipItemBinding binding = this.binding;
        final Chip itemChip = binding.itemChip;
        // A new listener, built with this adapter and this holder, replaces any earlier one on
        // each bind, so a recycled chip never keeps a stale listener.
        itemChip.setOnClickListener(new ItemClickListener(23, this.adapter, this));
        itemChip.setText((CharSequence)name.getName());
        itemChip.setElevation(0.0f);
        Intrinsics.checkNotNullExpressionValue((Object)itemChip, "bind$lambda$1");
        CommonUiExtensionsKt.loadIcon(itemChip, name.getLogo());
        itemChip.setIconStartPadding(itemChip.getResources().getDimension(2131165671));
        // The first chip is styled with the category's own colours, the rest with a neutral outline.
        if (this.getAbsoluteAdapterPosition() == 0) {
            // Colour 0 is fully transparent, so the first chip shows no outline.
            itemChip.setChipStrokeColor(ColorStateList.valueOf(0));
            // -1 as an ARGB int is opaque white.
            itemChip.setChipBackgroundColor(ColorStateList.valueOf(CommonUiExtensionsKt.toColor(name.getBackgroundColor(), -1)));
            FontUtils.applyFontToView(itemChip, ResourcesCompat.getFont(itemChip.getContext(), 2131296259));
            // -16777216 is 0xFF000000, opaque black, and the same resolved colour tints both the
            // text and the icon.
            final int color = CommonUiExtensionsKt.toColor(name.getTextColor(), -16777216);
            itemChip.setTextColor(color);
            itemChip.setChipIconTint(ColorStateList.valueOf(color));
        }
        else {
            FontUtils.applyFontToView(itemChip, ResourcesCompat.getFont(itemChip.getContext(), 2131296261));
            // The fixed stroke colour is parsed on every bind; parseColor accepts this #RRGGBB
            // form.
            itemChip.setChipStrokeColor(ColorStateList.valueOf(Color.parseColor("#C1D2DD")));
            // -1 is opaque white and -16777216 opaque black, as ARGB ints.
            itemChip.setChipBackgroundColor(ColorStateList.valueOf(-1));
            itemChip.setChipIconTint(ColorStateList.valueOf(-16777216));
            itemChip.setTextColor(-16777216);
        }
        // Runs the binding's queued updates now instead of on the next frame, so a reused row does
        // not briefly show its previous data.
        binding.executePendingBindings();
    }
}
