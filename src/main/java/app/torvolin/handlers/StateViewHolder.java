/*
 * Binds one State into a NameUrlBinding2 row. It sets the banner URL and name as binding variables
 * and routes clicks on the row through an ItemClickListener made with code 18, the adapter and the
 * item.
 */
package app.torvolin.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;

import app.databinding.NameUrlBinding2;

import app.sidemenu.callbacks.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class StateViewHolder extends RecyclerView.ViewHolder {
    public final StateAdapter adapter;
    public final NameUrlBinding2 binding;

    public StateViewHolder(StateAdapter adapter, NameUrlBinding2 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(State item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.binding.setUrl(item.getBannerUrl());
        this.binding.setName(item.getStateName());
        View view = this.binding.getRoot();
        view.setOnClickListener(new ItemClickListener(18, this.adapter, item));
        // Applies the variables at once rather than on the next frame, so a recycled row does not
        // briefly show the previous state's name or banner.
        this.binding.executePendingBindings();
    }
}
