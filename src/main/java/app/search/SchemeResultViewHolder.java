/*
 * Binds a search result row holding a SchemesList into the same three-text layout as
 * SchemeListViewHolder, with the same text placement and ministry-to-state fallback. Taps go to a
 * SearchResultClickListener built with the SearchAdapter, the whole item and type code 1. Results
 * of other types leave the row unchanged.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.SchemesList;

import app.databinding.ThreeTextBinding2;

public final class SchemeResultViewHolder extends RecyclerView.ViewHolder {
    public final SearchAdapter listener;
    public final ThreeTextBinding2 binding;

    public SchemeResultViewHolder(SearchAdapter listener, ThreeTextBinding2 binding) {
        super(binding.getRoot());
        this.listener = listener;
        this.binding = binding;
    }

    public final void bind(AllResultListItem item) {
        if (item.getResult() instanceof SchemesList) {
            // Each getter call casts item.getResult() again; the instanceof check above covers
            // every one of those casts.
            CharSequence nodalMinistryName = ((SchemesList) item.getResult()).getNodal_ministry_name();
            // A null or empty nodal ministry name falls back to the first beneficiary state, or to
            // empty text when there is none.
            if (nodalMinistryName != null && nodalMinistryName.length() != 0)
                binding.thirdText.setText(((SchemesList) item.getResult()).getNodal_ministry_name());
            else binding.thirdText.setText(((SchemesList) item.getResult()).getBeneficiary_state() != null && !((SchemesList) item.getResult()).getBeneficiary_state().isEmpty() ? ((SchemesList) item.getResult()).getBeneficiary_state().get(0) : "");
            binding.secondText.setText(((SchemesList) item.getResult()).getScheme_name());
            binding.firstText.setText(((SchemesList) item.getResult()).getBrief_description());
            // No executePendingBindings call is needed here: text is set on the views directly and
            // no binding variable changes.
            binding.containerLayout.setOnClickListener(new SearchResultClickListener(listener, item, 1));
        }
    }
}
