/*
 * Binds one StateItem to a state row. The row is marked selected when its state id equals the
 * adapter's selected state, and that row's position is then recorded in the adapter. The holder
 * also sets an accessibility description and styles the row by whether the item is active. Clicks
 * go to a ClickListener built with the item, this holder and the binding.
 */
package app.states;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StateItemBinding;
import app.ui.listeners.ClickListener;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class StateViewHolder extends RecyclerView.ViewHolder {
    public final StateAdapter adapter;
    public final StateItemBinding binding;

    public StateViewHolder(final StateAdapter adapter, final StateItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(final StateItem stateItem) {
        Intrinsics.checkNotNullParameter(stateItem, "stateItem");
        binding.setState(stateItem.getState());
        final State selectedState = this.adapter.getSelectedState();
        // Selection is matched by state id rather than by object identity, so a different State
        // object with the same id still selects the row.
        if (Intrinsics.areEqual(stateItem.getState().getStateId(), selectedState != null ? selectedState.getStateId() : null)) {
            binding.setSelected(true);
            // This is the position StateAdapter.resetCurrentState later notifies to clear the
            // highlight, so it must be recorded on every selected bind.
            adapter.setLastPosition(getLayoutPosition());
            final View itemLayout = binding.itemLayout;
            final Object[] array = new Object[2];
            array[0] = stateItem.getState().getStateName();
            array[1] = binding.getRoot().getContext().getString(2132019277);
            // The description is the state name, a space, and then a resource string, joined by
            // "%s %s".
            itemLayout.setContentDescription(String.format("%s %s", Arrays.copyOf(array, array.length)));
        } else {
            binding.setSelected(false);
            // Unselected rows are described by the state name alone.
            binding.itemLayout.setContentDescription(stateItem.getState().getStateName());
        }
        // Active rows show the checkbox, hide the icon and are fully opaque. Inactive rows do the
        // reverse and are drawn at half alpha.
        if (stateItem.isActive()) {
            binding.checkBox.setVisibility(View.VISIBLE);
        } else {
            binding.checkBox.setVisibility(View.GONE);
        }
        if (stateItem.isActive()) {
            binding.stateIcon.setVisibility(View.GONE);
        } else {
            binding.stateIcon.setVisibility(View.VISIBLE);
        }
        if (stateItem.isActive()) {
            binding.itemLayout.setAlpha(1.0f);
        } else {
            binding.itemLayout.setAlpha(0.5f);
        }
        // A new listener is set on each bind so that clicks act on the item shown now, not on the
        // one a recycled holder showed before.
        binding.getRoot().setOnClickListener(new ClickListener(stateItem, this, 16, binding));
        // Pending bindings are applied now, so the selected flag and the state name are drawn in
        // this same pass.
        binding.executePendingBindings();
    }
}
