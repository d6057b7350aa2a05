/*
 * Shows one row per category, taken from the values of tagList. CategoryViewHolder binds each row:
 * it looks up the category's services in serviceHashMap and shares this adapter's listener with
 * the inner lists. Rows follow HashMap iteration order, not insertion or weight order. updateData
 * refills both maps in place and redraws every row.
 */
package app.servicetag;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import app.databinding.HeaderListBinding2;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    /**
     * Keyed by category id. CategoryViewHolder.bind looks up each row's inner list here with
     * getService_tag_category_id().
     */
    public final HashMap<Integer, List<ServiceTagData>> serviceHashMap;
    public final HashMap<Integer, ServiceTagData> tagList;
    public final ServiceTagListener listener;

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HeaderListBinding2 binding = HeaderListBinding2.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new CategoryViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Collection<ServiceTagData> values = this.tagList.values();
        Intrinsics.checkNotNullExpressionValue(values, "tagList.values");
        // A new list is built from the map values on every bind, so position n is the n-th value
        // in HashMap iteration order at that moment.
        ServiceTagData item = (ServiceTagData) CollectionsKt.toList(values).get(position);
        Intrinsics.checkNotNullExpressionValue(item, "tagList.values.toList()[position]");
        holder.bind(item);
    }

    @Override
    public int getItemCount() {
        return this.tagList.size();
    }

    public CategoryAdapter(HashMap<Integer, List<ServiceTagData>> serviceHashMap2, HashMap<Integer, ServiceTagData> tagList2, ServiceTagListener listener2) {
        Intrinsics.checkNotNullParameter(serviceHashMap2, "serviceHashMap");
        Intrinsics.checkNotNullParameter(tagList2, "tagList");
        Intrinsics.checkNotNullParameter(listener2, "listener");
        this.serviceHashMap = serviceHashMap2;
        this.tagList = tagList2;
        this.listener = listener2;
    }

    public final ServiceTagListener getListener() {
        return this.listener;
    }

    public final HashMap<Integer, List<ServiceTagData>> getServiceHashMap() {
        return this.serviceHashMap;
    }

    public final void updateData(HashMap<Integer, List<ServiceTagData>> newServiceHashMap, HashMap<Integer, ServiceTagData> newTagList) {
        Intrinsics.checkNotNullParameter(newServiceHashMap, "newServiceHashMap");
        Intrinsics.checkNotNullParameter(newTagList, "newTagList");
        // The final maps are cleared and refilled rather than replaced, so the maps handed to the
        // constructor change too. Passing this adapter's own map as the new map leaves it empty,
        // because clear runs before putAll.
        this.serviceHashMap.clear();
        this.serviceHashMap.putAll(newServiceHashMap);
        this.tagList.clear();
        this.tagList.putAll(newTagList);
        // Every row is rebound, and each rebind builds a new inner ServiceTagAdapter.
        notifyDataSetChanged();
    }
}
