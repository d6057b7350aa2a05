/*
 * Binds one category row. It picks a header text by fallback, then gives the row's inner
 * RecyclerView a new ServiceTagAdapter. That adapter gets this category's list from the parent
 * adapter's serviceHashMap, plus the parent's listener.
 */
package app.servicetag;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import app.databinding.HeaderListBinding2;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    public final HeaderListBinding2 binding;

    public CategoryViewHolder(CategoryAdapter adapter2, HeaderListBinding2 binding2) {
        super(binding2.getRoot());
        Intrinsics.checkNotNullParameter(binding2, "binding");
        this.adapter = adapter2;
        this.binding = binding2;
    }

    public final void bind(ServiceTagData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Prefer the display name, fall back to the category name, then to an empty header
        String header = item.getService_tag_category_display_name();
        // An empty display name counts as missing, so the category name is tried next. For
        // example, display "" and name "Health" gives the header "Health"; if both are empty or
        // null, the header is "".
        if (header == null || header.length() == 0) {
            header = null;
        }
        if (header == null) {
            header = item.getService_tag_category_name();
            if (header == null || header.length() == 0) {
                header = "";
            }
        }
        HeaderListBinding2 binding = this.binding;
        binding.setHeader(header);
        List<ServiceTagData> list = this.adapter.getServiceHashMap().get(item.getService_tag_category_id());
        // A category id missing from the map gives an empty list instead of null, because the
        // ServiceTagAdapter constructor rejects a null list.
        List data = list == null ? CollectionsKt.emptyList() : list;
        binding.recyclerView.setAdapter(new ServiceTagAdapter(data, this.adapter.getListener()));
        // Applies the header now rather than on the next frame, so a recycled row does not briefly
        // show its old header.
        binding.executePendingBindings();
    }
}
