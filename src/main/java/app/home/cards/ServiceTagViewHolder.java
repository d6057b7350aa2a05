/*
 * Binds one service tag entry. The item is handed to the data binding, pending bindings are
 * applied at once, and the root gets a SwitchClickListener of kind 25 built with the owning
 * adapter and this item.
 */
package app.home.cards;

import androidx.recyclerview.widget.RecyclerView;


import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import app.databinding.ServiceTagBinding2;
import app.scheme.filter.SwitchClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceTagViewHolder extends RecyclerView.ViewHolder {
	public ServiceTagViewHolder(ServiceTagAdapter adapter, ServiceTagBinding2 binding) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");
		this.adapter = adapter;
		this.binding = binding;
	}
	
	public final void bind(ServiceTagData item, int position) {
		Intrinsics.checkNotNullParameter(item, "item");
		ServiceTagBinding2 binding = this.binding;
		binding.setServiceTag(item);
		binding.executePendingBindings();
		// A fresh listener on each bind keeps the click tied to the item now shown, not one from
		// before recycling.
		this.binding.getRoot().setOnClickListener(new SwitchClickListener(25, this.adapter, item));
	}
	
	public final ServiceTagAdapter adapter;
	public final ServiceTagBinding2 binding;
}
