/*
 * Binds one entry of ServiceResultAdapter's list according to its runtime type. Services show the
 * service name above the department name, and departments show their name above the long
 * description, each with its own image URL. Each branch attaches a ServiceItemClickListener whose
 * type code matches that branch.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;

import app.databinding.ImageUrlBinding;

public final class ServiceResultViewHolder extends RecyclerView.ViewHolder {
    public final ServiceResultAdapter adapter;
    public final ImageUrlBinding binding;

    public ServiceResultViewHolder(ServiceResultAdapter adapter, ImageUrlBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        Object result = this.adapter.getServiceResultList().get(position);
        // Codes 0 and 1 here must match ServiceItemClickListener, which casts to ServicesList for
        // 0 and to DepartmentsList otherwise. An object of any other type binds nothing, so the
        // recycled row keeps its old text and click handler.
        if (result instanceof GlobalSearchResponseNew.ServicesList) {
            GlobalSearchResponseNew.ServicesList service = (GlobalSearchResponseNew.ServicesList)result;
            binding.subtitleText.setText(service.getService_name());
            binding.titleText.setText(service.getDepartment_name());
            binding.setImageUrl(service.getImage_url());
            // The pending bindings run now, so the image URL is applied in this bind pass before
            // the listener is set.
            binding.executePendingBindings();
            View.OnClickListener listener = new ServiceItemClickListener(this.adapter, service, 0);
            binding.container.setOnClickListener(listener);
        } else if (result instanceof GlobalSearchResponseNew.DepartmentsList) {
            GlobalSearchResponseNew.DepartmentsList department = (GlobalSearchResponseNew.DepartmentsList)result;
            binding.subtitleText.setText(department.getDepartment_name());
            binding.titleText.setText(department.getLong_description());
            binding.setImageUrl(department.getLogo_url());
            binding.executePendingBindings();
            View.OnClickListener listener = new ServiceItemClickListener(this.adapter, department, 1);
            binding.container.setOnClickListener(listener);
        }

    }
}
