/*
 * Fills one name_check row from the item at its adapter position. The adapter's ServiceTagData
 * group_type selects the mode: for "s" (any case) the row shows the state name and is dimmed when
 * the item has neither url nor department url; otherwise it shows the display name with a
 * description built from the department and display names.
 */
package app.servicetag.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData;

import app.databinding.NameCheckBinding;
import app.ui.listeners.ClickListener;
import app.helpers.TextUtilsKtKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServiceTagViewHolder extends RecyclerView.ViewHolder {
    public final ServiceTagAdapter adapter;
    public final NameCheckBinding binding;

    public ServiceTagViewHolder(ServiceTagAdapter serviceTagAdapter, NameCheckBinding nameCheckBinding) {
        super(nameCheckBinding.getRoot());
        Intrinsics.checkNotNullParameter(nameCheckBinding, "binding");
        this.adapter = serviceTagAdapter;
        this.binding = nameCheckBinding;
    }

    public final void onBind(int i) {
        ServiceTagAdapter serviceTagAdapter = this.adapter;
        ServiceTagMappingData serviceTagMappingData = (ServiceTagMappingData) serviceTagAdapter.getServiceList().get(i);
        String str = null;
        // The test ignores case, so "S" and "s" both take the state-name branch.
        if (StringsKt.equals(this.adapter.getServiceTagData().getGroup_type(), "s", true)) {
            CharSequence url = serviceTagMappingData.getUrl();
            // A non-empty url is enough; department_url is checked only when url is null or empty.
            if (url == null || url.length() == 0) {
                url = serviceTagMappingData.getDepartment_url();
                if (url == null || url.length() == 0) {
                    // Neither link is set, so the subtitle shows, the row drops to 0.6 alpha and
                    // the description joins the state name with the active string; e.g. url ""
                    // with department_url null lands here.
                    this.binding.subtitleView.setVisibility(View.VISIBLE);
                    this.binding.getRoot().setAlpha(0.6f);
                    this.binding.rootLayout.setContentDescription(this.binding.getRoot().getContext().getString(R.string.content_desc_service_desc, new Object[]{serviceTagMappingData.getState_name(), this.binding.getRoot().getContext().getString(R.string.active)}));
                } else {
                    this.binding.subtitleView.setVisibility(View.GONE);
                    // Alpha is set back to 1.0 because a recycled row may still be dimmed from an
                    // earlier item.
                    this.binding.getRoot().setAlpha(1.0f);
                    this.binding.rootLayout.setContentDescription(serviceTagMappingData.getState_name());
                }
            } else {
                this.binding.subtitleView.setVisibility(View.GONE);
                this.binding.getRoot().setAlpha(1.0f);
                this.binding.rootLayout.setContentDescription(serviceTagMappingData.getState_name());
            }
            String stateName = serviceTagMappingData.getState_name();
            if (stateName != null) {
                // str stays null when the state name is null, so setName receives null.
                str = TextUtilsKtKt.capitalizeAllFirstChar(stateName);
            }
        } else {
            this.binding.subtitleView.setVisibility(View.GONE);
            this.binding.rootLayout.setContentDescription(this.binding.getRoot().getContext().getString(R.string.content_desc_service_desc, new Object[]{serviceTagMappingData.getDepartment_name(), serviceTagMappingData.getDisplay_name()}));
            String displayName = serviceTagMappingData.getDisplay_name();
            if (displayName != null) {
                str = TextUtilsKtKt.capitalizeAllFirstChar(displayName);
            }
        }
        this.binding.setName(str);
        // The checkbox in the shared layout is hidden on every row.
        this.binding.checkBox.setVisibility(View.GONE);
        this.binding.getRoot().setOnClickListener(new ClickListener(this, serviceTagAdapter, 12, serviceTagMappingData));
        // Applies setName now rather than on the next frame, so a recycled row does not briefly
        // show the previous item's name.
        this.binding.executePendingBindings();
    }
}
