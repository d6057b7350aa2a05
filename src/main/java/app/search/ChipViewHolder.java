/*
 * Binds one chip label from ChipAdapter, attaches a click handler built from case 4, the adapter
 * and this holder, and styles the chip by comparing the adapter's selectedPosition with this
 * holder's position.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChipBinding3;

import app.scheme.filter.SwitchClickListener;

public final class ChipViewHolder extends RecyclerView.ViewHolder {
    public final ChipAdapter adapter;
    public final ChipBinding3 binding;

    public ChipViewHolder(ChipAdapter adapter, ChipBinding3 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        int selectedPosition = adapter.getSelectedPosition();

        if (selectedPosition == 0) {
            ChipStyles.makeSelected(binding.chip);
        }

        String chipText = (String)adapter.getChipItemList().get(position);
        binding.chip.setText(chipText);
        binding.chip.setOnClickListener(new SwitchClickListener(4, adapter, this));
        // The comparison uses getBindingAdapterPosition, which can differ from the position
        // argument while updates are pending. A match gets the selected look and every other row
        // is reset, which matters because holders are recycled.
        if (adapter.getSelectedPosition() == this.getBindingAdapterPosition()) {
            ChipStyles.makeSelected(binding.chip);
        } else {
            ChipStyles.makeUnSelected(binding.chip);
        }

    }
}
