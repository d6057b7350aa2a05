/*
 * Fills one document row: the name goes to the subtitle, the description to the title and the logo
 * to the bound image URL, and then a click handler is attached.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;

import app.databinding.ImageUrlBinding;

import app.scheme.filter.SwitchClickListener;

public final class DocumentViewHolder extends RecyclerView.ViewHolder {
    public final DocumentAdapter adapter;
    public final ImageUrlBinding binding;

    public DocumentViewHolder(DocumentAdapter adapter, final ImageUrlBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(final GlobalSearchResponseNew.MostSearchDocument item) {
        binding.subtitleText.setText(item.getName());
        binding.titleText.setText(item.getDoc_desc());
        binding.setImageUrl(item.getDoc_logo());
        binding.getRoot().setOnClickListener(new SwitchClickListener(3, adapter, item));
        // Runs the pending image URL binding now rather than on the next frame, so a recycled row
        // shows the new image straight away.
        binding.executePendingBindings();
    }

}
