/*
 * Binds a search result row that holds either a ServicesList or a DepartmentsList into the image
 * layout, taking subtitle, title and image from whichever kind it is. Service rows pass type code
 * 2 and department rows type code 3 to a SearchResultClickListener, together with the
 * SearchAdapter and the whole item. The result is read once into a local for the type checks, and
 * any other result type leaves the row unchanged.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.DepartmentsList;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.ServicesList;

import app.databinding.ImageUrlBinding;

public final class ServiceDepartmentViewHolder extends RecyclerView.ViewHolder {
    public final SearchAdapter listener;
    public final ImageUrlBinding binding;

    public ServiceDepartmentViewHolder(SearchAdapter listener, ImageUrlBinding binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }

    public final void bind(AllResultListItem item) {
        Object result = item.getResult();
        if (result instanceof ServicesList) {
            // For a service, the service name goes to the subtitle and the department name to the
            // title.
            binding.subtitleText.setText(((ServicesList) item.getResult()).getService_name());
            binding.titleText.setText(((ServicesList) item.getResult()).getDepartment_name());
            CharSequence imageUrl = ((ServicesList) item.getResult()).getImage_url();
            // A null or empty image URL is bound as well, so a recycled row drops its old image.
            if (imageUrl != null && imageUrl.length() != 0) {
                binding.setImageUrl(((ServicesList) item.getResult()).getImage_url());
                binding.executePendingBindings();
            } else {
                binding.setImageUrl(((ServicesList) item.getResult()).getImage_url());
                binding.executePendingBindings();
            }
            // The listener is set on container, not on the root view.
            binding.container.setOnClickListener(new SearchResultClickListener(listener, item, 2));
        } else if (result instanceof DepartmentsList) {
            // For a department, the department name is the subtitle, the long description fills
            // the title, and the logo URL is the image.
            binding.subtitleText.setText(((DepartmentsList) item.getResult()).getDepartment_name());
            binding.titleText.setText(((DepartmentsList) item.getResult()).getLong_description());
            binding.setImageUrl(((DepartmentsList) item.getResult()).getLogo_url());
            // Pushes the new image URL into the view now, so a recycled row does not first draw
            // the previous item's image.
            binding.executePendingBindings();
            binding.container.setOnClickListener(new SearchResultClickListener(listener, item, 3));
        }
    }
}
