/*
 * Binds one service category row. It picks a header text, looks up the category's services in the
 * owning adapter's map, and fills an inner list with a ServiceTagAdapter capped at a limit read
 * from an integer resource. A see-all link with the service count shows only when the category has
 * more services than that limit.
 */
package app.home.cards;

import androidx.recyclerview.widget.RecyclerView;

import android.content.res.Resources;

import androidx.appcompat.widget.AppCompatTextView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.List;

import app.databinding.AbstractHeaderListBinding;
import app.scheme.filter.SwitchClickListener;
import app.ui.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceCategoryViewHolder extends RecyclerView.ViewHolder {
	public ServiceCategoryViewHolder(ServiceCategoryAdapter owner, AbstractHeaderListBinding binding) {
		super(binding.getRoot());
		Intrinsics.checkNotNullParameter(binding, "binding");
		this.owner = owner;
		this.binding = binding;
	}
	
	public final void bind(ServiceTagData item, int position) {
		Intrinsics.checkNotNullParameter(item, "item");
		String header = item.getService_tag_category_display_name();
		// An empty display name is turned into null so the fallback below treats it as missing.
		if(header == null || header.length() == 0) {
			header = null;
		}
		
		// Fall back to the category name, then to an empty header
		if(header == null) {
			String name = item.getService_tag_category_name();
			String fallback = null;
			if(name != null && name.length() != 0) {
				fallback = name;
			}
			
			if(fallback == null) {
				header = "";
			} else {
				header = fallback;
			}
		}
		
		AbstractHeaderListBinding binding = this.binding;
		binding.setHeader(header);
		// A category id with no entry in the map yields an empty list, so the row shows a zero
		// count and no link.
		List<ServiceTagData> serviceList = this.owner.getServiceHashMap().get(item.getService_tag_category_id());
		if(serviceList == null) {
			serviceList = CollectionsKt.emptyList();
		}
		
		int limit = binding.getRoot().getContext().getResources().getInteger(2131427345);
		AppCompatTextView seeAll = binding.titleText;
		Intrinsics.checkNotNullExpressionValue(seeAll, "tvSeeAll");
		String seeAllText = binding.getRoot().getResources().getString(2132019724, String.valueOf(serviceList.size()));
		Intrinsics.checkNotNullExpressionValue(seeAllText, "root.resources.getString…t, \"${serviceList.size}\")");
		AppUtils.setHtmlText(seeAll, seeAllText);
		int visibility;
		// 8 is View.GONE and 0 is View.VISIBLE. With a limit of 4, a category of 4 services hides
		// the link and one of 5 shows it.
		if(serviceList.size() <= limit) {
			visibility = 8;
		} else {
			visibility = 0;
		}
		
		Object[] formatArgs = new Object[2];
		AppCompatTextView seeAllView = binding.titleText;
		seeAllView.setVisibility(visibility);
		Resources resources = binding.getRoot().getResources();
		// Reads the text back after setHtmlText so the content description matches what is
		// displayed, and takes the header from the binding as set above.
		formatArgs[0] = seeAllView.getText().toString();
		formatArgs[1] = binding.getHeader();
		seeAllView.setContentDescription(resources.getString(2132019630, formatArgs));
		seeAllView.setOnClickListener(new SwitchClickListener(26, this.owner, item));
		ServiceTagAdapter serviceTagAdapter = new ServiceTagAdapter(this.owner.getOnServiceTagItemClick(), serviceList, limit);
		binding.recyclerView.setAdapter(serviceTagAdapter);
		binding.executePendingBindings();
	}
	
	public final AbstractHeaderListBinding binding;
	public final ServiceCategoryAdapter owner;
}
