/*
 * Binds one search result row that holds a MostSearchDocument into an ImageUrlBinding layout for
 * SearchAdapter, with name as subtitle, description as title and the logo as image. Taps go to a
 * SearchResultClickListener built with the adapter, the whole item and type 0. Results of any
 * other type leave the row unchanged.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.MostSearchDocument;

import app.databinding.ImageUrlBinding;

public final class MostSearchDocumentViewHolder extends RecyclerView.ViewHolder {
    public final SearchAdapter listener;
    public final ImageUrlBinding binding;

    public MostSearchDocumentViewHolder(SearchAdapter listener, ImageUrlBinding binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }

    public final void bind(AllResultListItem item) {
        if (item.getResult() instanceof MostSearchDocument) {
            binding.subtitleText.setText(((MostSearchDocument) item.getResult()).getName());
            binding.titleText.setText(((MostSearchDocument) item.getResult()).getDoc_desc());
            binding.setImageUrl(((MostSearchDocument) item.getResult()).getDoc_logo());
            // The listener gets the whole item, not just the document, and reads the result only
            // when the row is tapped.
            binding.getRoot().setOnClickListener(new SearchResultClickListener(listener, item, 0));
            binding.executePendingBindings();
        }
    }
}
