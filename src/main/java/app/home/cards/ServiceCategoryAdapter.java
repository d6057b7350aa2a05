/*
 * Adapter for the service category list. Each row is a category header taken from tagList, and
 * ServiceCategoryViewHolder looks up that row's services in serviceHashMap by category id. Both
 * click callbacks are kept here for the holders, and the service-tag callback is handed to each
 * row's inner ServiceTagAdapter.
 */
package app.home.cards;

import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.databinding.AbstractHeaderListBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ServiceCategoryAdapter extends RecyclerView.Adapter {
	@Override
	public ServiceCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		AbstractHeaderListBinding headerBinding = AbstractHeaderListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		Intrinsics.checkNotNullExpressionValue(headerBinding, "inflate(inflater, parent, false)");
		return new ServiceCategoryViewHolder(this, headerBinding);
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		onBindViewHolder((ServiceCategoryViewHolder) holder, position);
	}
	
	public void onBindViewHolder(ServiceCategoryViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// Rows follow the iteration order of tagList's values, which for a HashMap is not
		// insertion order. The values are copied into a new list on every bind so they can be
		// indexed by position.
		Collection<ServiceTagData> values = this.tagList.values();
		Intrinsics.checkNotNullExpressionValue(values, "tagList.values");
		Object tag = CollectionsKt.toList((Iterable) values).get(position);
		Intrinsics.checkNotNullExpressionValue(tag, "tagList.values.toList()[position]");
		holder.bind((ServiceTagData) tag, position);
	}
	
	public int getItemCount() {
		// One row per category entry in tagList, whether or not serviceHashMap has services for
		// it.
		return this.tagList.size();
	}
	
	/**
	 * The maps are kept by reference, so later changes to them show up on the next bind; this
	 * class issues no change notifications itself.
	 */
	public ServiceCategoryAdapter(Function1 onViewAllClick, Function1 onServiceTagItemClick, HashMap<Integer, List<ServiceTagData>> serviceHashMap, HashMap<Integer, ServiceTagData> tagList) {
		super();
		Intrinsics.checkNotNullParameter(onViewAllClick, "onViewAllClick");
		Intrinsics.checkNotNullParameter(onServiceTagItemClick, "onServiceTagItemClick");
		Intrinsics.checkNotNullParameter(serviceHashMap, "serviceHashMap");
		Intrinsics.checkNotNullParameter(tagList, "tagList");
		this.onViewAllClick = onViewAllClick;
		this.onServiceTagItemClick = onServiceTagItemClick;
		this.serviceHashMap = serviceHashMap;
		this.tagList = tagList;
	}
	
	public final HashMap<Integer, List<ServiceTagData>> getServiceHashMap() {
		return this.serviceHashMap;
	}
	
	public final Function1 getOnViewAllClick() {
		return this.onViewAllClick;
	}
	
	public final Function1 getOnServiceTagItemClick() {
		return this.onServiceTagItemClick;
	}
	
	public final Function1 onViewAllClick;
	public final Function1 onServiceTagItemClick;
	public final HashMap<Integer, List<ServiceTagData>> serviceHashMap;
	public final HashMap<Integer, ServiceTagData> tagList;
}
