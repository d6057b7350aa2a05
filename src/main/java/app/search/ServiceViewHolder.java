/*
 * Binds a service or department result from ResultsAdapter into the shared image-and-text row,
 * choosing the fields by the result's runtime type. Services show the service and department names
 * with the service image. Departments show the department name, the long description and the logo.
 * Each branch attaches a SearchResultClickListener2 with the whole list item and a code: 3 for
 * services and 4 for departments.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;

import app.databinding.ImageUrlBinding;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final ResultsAdapter adapter;
    public final ImageUrlBinding binding;

    public ServiceViewHolder(ResultsAdapter adapter, final ImageUrlBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(final AllResultListItem item) {
        // A result of any other type leaves the row as it was, including any earlier click
        // handler.
        if (item.getResult() instanceof GlobalSearchResponseNew.ServicesList) {
            binding.subtitleText.setText(((GlobalSearchResponseNew.ServicesList) item.getResult()).getService_name());
            binding.titleText.setText(((GlobalSearchResponseNew.ServicesList) item.getResult()).getDepartment_name());
            binding.setImageUrl(((GlobalSearchResponseNew.ServicesList) item.getResult()).getImage_url());
            // The pending bindings run now, so the image URL takes effect in this bind pass.
            binding.executePendingBindings();
            binding.container.setOnClickListener(new SearchResultClickListener2(adapter, item, 3));
        } else if (item.getResult() instanceof GlobalSearchResponseNew.DepartmentsList) {
            binding.subtitleText.setText(((GlobalSearchResponseNew.DepartmentsList) item.getResult()).getDepartment_name());
            binding.titleText.setText(((GlobalSearchResponseNew.DepartmentsList) item.getResult()).getLong_description());
            binding.setImageUrl(((GlobalSearchResponseNew.DepartmentsList) item.getResult()).getLogo_url());
            binding.executePendingBindings();
            binding.container.setOnClickListener(new SearchResultClickListener2(adapter, item,4));
        }
    }

}
