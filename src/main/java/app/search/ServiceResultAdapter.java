/*
 * Shows a mixed list of service and department results, drawn with the same image-and-text row by
 * ServiceResultViewHolder. Clicks reach the DepartmentServiceClickListener through
 * ServiceItemClickListener. updateList replaces the whole content.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.databinding.ImageUrlBinding;

public final class ServiceResultAdapter extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    /**
     * Holds ServicesList and DepartmentsList objects, and the view holder binds only those two
     * types.
     */
    public final ArrayList<Object> serviceResultList;
    public final DepartmentServiceClickListener clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ServiceResultViewHolder) holder, position);
    }

    public void onBindViewHolder(ServiceResultViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public ServiceResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused after that.
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(parent.getContext());
        }

        LayoutInflater inflater = this.inflater;
        // search result item layout
        ImageUrlBinding binding = DataBindingUtil.inflate(inflater, 2131559116, parent, false);
        return new ServiceResultViewHolder(this, binding);
    }

    public ServiceResultAdapter(ArrayList<Object> serviceResultList, DepartmentServiceClickListener clickListener) {
        super();
        this.serviceResultList = serviceResultList;
        this.clickListener = clickListener;
    }

    public final ArrayList<Object> getServiceResultList() {
        return this.serviceResultList;
    }

    public final DepartmentServiceClickListener getClickListener() {
        return this.clickListener;
    }

    public int getItemCount() {
        return this.serviceResultList.size();
    }

    /**
     * The constructor kept the caller's list itself, so clear and addAll empty and refill that
     * same list. For example, 4 old rows and 2 new results leave 2 rows, and an empty argument
     * leaves an empty list.
     */
    public final void updateList(List<? extends Object> resultList) {
        this.serviceResultList.clear();
        this.serviceResultList.addAll((Collection)resultList);
        this.notifyDataSetChanged();
    }
}
