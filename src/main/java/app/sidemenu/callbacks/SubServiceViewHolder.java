/*
 * Binds one sub-service row. It looks up the service's view count in the adapter's shared map and
 * shows or hides the visitors footer based on that count. It also wires the open and title click
 * handlers back to the adapter with the item.
 */
package app.sidemenu.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation;

import app.databinding.SubServiceBinding;
import app.scheme.filter.SwitchClickListener;
import app.ui.AppUtils;
import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final
class SubServiceViewHolder extends RecyclerView.ViewHolder {

    public final ServicesAdapter adapter;

    public final SubServiceBinding binding;

    public SubServiceViewHolder(ServicesAdapter servicesAdapter, SubServiceBinding subServiceBinding) {
        super(subServiceBinding.getRoot());
        Intrinsics.checkNotNullParameter(subServiceBinding, "binding");
        adapter = servicesAdapter;
        binding = subServiceBinding;
    }

    public final void bind(SubServiceInformation subServiceInformation) {
        Intrinsics.checkNotNullParameter(subServiceInformation, "subServiceInformation");
        ServicesAdapter servicesAdapter = adapter;
        // Looked up by service id; a null or empty result hides the footer.
        String viewCount = (String) servicesAdapter.servicesViewCounts.get(subServiceInformation.getId());
        SubServiceBinding subServiceBinding = binding;
        subServiceBinding.setSubService(subServiceInformation);
        TextView textView = subServiceBinding.footerView;
        if (viewCount == null || viewCount.length() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNullExpressionValue(textView, "visitors");
            // The count is formatted into the visitor string resource and then set as HTML text,
            // so markup in that resource is rendered.
            String string = subServiceBinding.getRoot().getResources().getString(R.string.txt_visitor_text_filled, new Object[]{viewCount});
            Intrinsics.checkNotNullExpressionValue(string, "binding.root.resources.g\u20260_days, serviceViewCount)");
            AppUtils.setHtmlText(textView, string);
        }
        subServiceBinding.setOnOpenClick(new SubServiceTapAction(servicesAdapter, subServiceInformation));
        View titleView = subServiceBinding.titleView;
        // The title is hidden on every bind, and its listener is replaced each time so a recycled
        // row carries the current item.
        titleView.setVisibility(View.GONE);
        titleView.setOnClickListener(new SwitchClickListener(29, servicesAdapter, subServiceInformation));
        // Applies the pending data-binding changes immediately instead of on the next frame, so
        // the row is laid out with its new content.
        subServiceBinding.executePendingBindings();
    }
}
