/*
 * Adapter for a category's inner service list. It shows at most limit entries from serviceList and
 * binds each one through a ServiceTagViewHolder that is given this adapter.
 */
package app.home.cards;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.List;

import app.databinding.ServiceTagBinding2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ServiceTagAdapter extends RecyclerView.Adapter {
	static {
		new DefaultsMarker(null);
		new ServiceTagDiffCallback();
	}
	
	@Override
	public ServiceTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		ServiceTagBinding2 tagBinding = ServiceTagBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		Intrinsics.checkNotNullExpressionValue(tagBinding, "inflate(inflater, parent, false)");
		return new ServiceTagViewHolder(this, tagBinding);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBindViewHolder((ServiceTagViewHolder) holder, position);
	}
	
	public void onBindViewHolder(ServiceTagViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// Positions stay below getItemCount, so only the first limit services are ever bound.
		holder.bind((ServiceTagData) this.serviceList.get(position), position);
	}
	
	public int getItemCount() {
		int count;
		// The count is the smaller of the list size and limit: with 7 services and a limit of 4 it
		// is 4, with 3 services it is 3, and a limit of 0 shows nothing.
		if(this.serviceList.size() < this.limit) {
			count = this.serviceList.size();
		} else {
			count = this.limit;
		}
		
		return count;
	}
	
	public ServiceTagAdapter(Function1 onItemClick, List<ServiceTagData> serviceList, int limit) {
		super();
		Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
		Intrinsics.checkNotNullParameter(serviceList, "serviceList");
		this.onItemClick = onItemClick;
		this.serviceList = serviceList;
		this.limit = limit;
	}
	
	public final Function1 getOnItemClick() {
		return this.onItemClick;
	}
	
	public final Function1 onItemClick;
	public final List<ServiceTagData> serviceList;
	public final int limit;
}
