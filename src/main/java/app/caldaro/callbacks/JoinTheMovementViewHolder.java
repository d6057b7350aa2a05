/*
 * Row holder that binds one JoinTheMovementStatWithRes into a JoinMovementStatBinding and colours
 * its title from the item's colour string.
 */
package app.caldaro.callbacks;

import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.jointhemovement.JoinTheMovementStatWithRes;

import app.databinding.JoinMovementStatBinding;
import kotlin.jvm.internal.Intrinsics;

public final class JoinTheMovementViewHolder extends RecyclerView.ViewHolder {
    public final JoinMovementStatBinding binding;

    public JoinTheMovementViewHolder(UmangStatAdapter adapter, JoinMovementStatBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(JoinTheMovementStatWithRes item) {
        Intrinsics.checkNotNullParameter(item, "item");
        JoinMovementStatBinding binding = this.binding;
        binding.setStat(item);
        // Color.parseColor throws IllegalArgumentException if getCountColor returns a string it
        // does not recognise as a colour, such as one not in #RRGGBB form.
        binding.titleText.setTextColor(ColorStateList.valueOf(Color.parseColor(item.getCountColor())));
        // Applies the pending binding now instead of on the next frame, so a recycled row does not
        // show the previous item's stat.
        binding.executePendingBindings();
    }
}
