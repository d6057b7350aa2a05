/*
 * Binds one search result row that holds a MostSearchDocument into an ImageUrlBinding layout and
 * hands taps to a SearchResultClickListener2 with type 0, which calls the ResultsAdapter's click
 * listener as a document click. Results of any other type leave the row as it was.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.MostSearchDocument;

import app.databinding.ImageUrlBinding;

public final class DocumentResultViewHolder extends RecyclerView.ViewHolder {
    public final ResultsAdapter listener;
    public final ImageUrlBinding binding;

    public DocumentResultViewHolder(ResultsAdapter listener, ImageUrlBinding binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }

    public final void bind(AllResultListItem item) {
        if (item.getResult() instanceof MostSearchDocument) {
            // The document name goes to the subtitle view and its description to the title view.
            binding.subtitleText.setText(((MostSearchDocument) item.getResult()).getName());
            binding.titleText.setText(((MostSearchDocument) item.getResult()).getDoc_desc());
            binding.setImageUrl(((MostSearchDocument) item.getResult()).getDoc_logo());
            binding.getRoot().setOnClickListener(new SearchResultClickListener2(listener, item, 0));
            // Applies the new image URL variable now rather than on the next frame, so the row
            // shows this document's logo before it is drawn.
            binding.executePendingBindings();
        }
    }
}
