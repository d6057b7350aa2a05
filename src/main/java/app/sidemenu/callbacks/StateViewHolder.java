/*
 * Binds one state row: it sets the radio label, enables or disables the button by the item's
 * active flag, and checks it when the item's ID matches the adapter's selected ID.
 */
package app.sidemenu.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioOptionItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.listeners.ClickListener;

public final class StateViewHolder extends RecyclerView.ViewHolder {
    public final RadioOptionItemBinding binding;
    public final StateListAdapter adapter;

    public StateViewHolder(StateListAdapter stateListAdapter, RadioOptionItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = stateListAdapter;
        this.binding = binding;
    }

    public final void bind(StateItem state) {
        Intrinsics.checkNotNullParameter(state, "state");
        binding.radioButton.setText(state.getState().getStateName());
        // Inactive states are dimmed, disabled and unchecked, and the label is shown.
        if (!state.isActive()) {
            binding.radioButton.setAlpha(0.5F);
            binding.label.setVisibility(View.VISIBLE);
            binding.radioButton.setEnabled(false);
            binding.radioButton.setChecked(false);
        } else {
            binding.radioButton.setEnabled(true);
            binding.radioButton.setAlpha(1.0F);
            binding.label.setVisibility(View.GONE);
            // Only active rows get a click listener, which is built from the adapter, the item and
            // this holder.
            binding.radioButton.setOnClickListener(new ClickListener(this.adapter, state, 10, this));
        }
        if (state.isActive()) {
            // The state's string ID is parsed with Integer.parseInt, which throws
            // NumberFormatException for a non-numeric ID. For example, a selected ID of 7 and a
            // stateId of "7" check the row and record its position.
            if (((Number) this.adapter.getStateId().invoke()).intValue() == Integer.parseInt(state.getState().getStateId())) {
                this.adapter.setLastPosition(getAbsoluteAdapterPosition());
                binding.radioButton.setChecked(true);
            } else {
                binding.radioButton.setChecked(false);
            }
        }
        // Applies pending binding changes now instead of on the next frame, so the row is correct
        // before it is drawn.
        binding.executePendingBindings();
    }
}
