/*
 * Feeds a RecyclerView with a mixed list of service records, all drawn with one icon-and-text row
 * layout. Each row is bound by a ServiceViewHolder, which picks what to show by the record's
 * runtime type and reads the list and the inflater back through this adapter's getters.
 * updateSchemeList replaces the whole list reference and redraws every row.
 */
package services;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.IconTextItemBinding;

public final class ServiceAdapter extends RecyclerView.Adapter {
    public final ServiceClickListener clickListener;
    public LayoutInflater inflater;
    /**
     * Untyped, so favourite, recent, popular and service-card records can share one list. It is
     * held by reference, not copied.
     */
    public List serviceList;

    public final ServiceClickListener getClickListener() {
        return this.clickListener;
    }

    public ServiceAdapter(List<? extends Object> list, ServiceClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(list, "serviceList");
        Intrinsics.checkNotNullParameter(onItemClickListener, "clickListener");
        this.serviceList = list;
        this.clickListener = onItemClickListener;
    }

    public final List<Object> getServiceList() {
        return this.serviceList;
    }

    /**
     * Null until the first onCreateViewHolder call. Holders use its context for image loading;
     * binding always follows creation, so it is set by then.
     */
    public final LayoutInflater getLayoutInflater() {
        return this.inflater;
    }

    @NotNull
    public ServiceViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(viewGroup.getContext());
        }
        LayoutInflater layoutInflater = this.inflater;
        Intrinsics.checkNotNull(layoutInflater);
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.icon_text_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new ServiceViewHolder(this, (IconTextItemBinding) inflate);
    }

    public int getItemCount() {
        return this.serviceList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        onBindViewHolder((ServiceViewHolder) viewHolder, i);
    }

    public void onBindViewHolder(@NotNull ServiceViewHolder serviceViewHolder, int i) {
        Intrinsics.checkNotNullParameter(serviceViewHolder, "holder");
        serviceViewHolder.onBind(i);
    }

    /**
     * Replaces the list reference rather than its contents, so the caller's old list is left
     * untouched.
     */
    public final void updateSchemeList(@NotNull List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.serviceList = list;
        notifyDataSetChanged();
    }
}
