/*
 * Feeds a RecyclerView from a caller-supplied list of DBT service items, one data-bound row per
 * item. The list is held by reference and exposed through getList, so callers change rows by
 * mutating it and then notifying the adapter. Each holder reads its item from that same list at
 * bind time.
 */
package app.dbt.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DbtServiceBinding;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio.DbtServiceData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DbtServiceAdapter extends RecyclerView.Adapter<DbtServiceViewHolder> {
    public final DbtServiceClickListener clickListener;
    public LayoutInflater inflater;
    /**
     * Both the row count and the bound items read this list, so any change to it must be followed
     * by a notify call before the next layout.
     */
    public final ArrayList<DbtServiceData> list;

    public DbtServiceAdapter(ArrayList<DbtServiceData> arrayList, DbtServiceClickListener dbtServiceClickListener) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        Intrinsics.checkNotNullParameter(dbtServiceClickListener, "clickListener");
        this.list = arrayList;
        this.clickListener = dbtServiceClickListener;
    }

    public final ArrayList<DbtServiceData> getList() {
        return this.list;
    }

    public final DbtServiceClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public DbtServiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(viewGroup.getContext());
        }
        LayoutInflater layoutInflater = this.inflater;
        Intrinsics.checkNotNull(layoutInflater);
        // attachToRoot is false, so the parent only supplies layout parameters and the
        // RecyclerView attaches the row itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(layoutInflater, 2131558889, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new DbtServiceViewHolder(this, (DbtServiceBinding) inflate);
    }

    @Override
    public void onBindViewHolder(DbtServiceViewHolder dbtServiceViewHolder, int i) {
        Intrinsics.checkNotNullParameter(dbtServiceViewHolder, "holder");
        // Binding is delegated to the holder, which looks up the item by position in the adapter's
        // list.
        dbtServiceViewHolder.onBind(i);
    }
}
