/*
 * Binds a scheme search result into a three-line row for ResultsAdapter. The third line shows the
 * nodal ministry or, if there is none, the first beneficiary state. The second line shows the
 * scheme name and the first line the brief description. A result that is not a SchemesList leaves
 * every view and click handler in the row as it was.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.AllResultListItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew;

import app.databinding.ThreeTextBinding2;

public final class SchemeViewHolder extends RecyclerView.ViewHolder {
    public final ResultsAdapter adapter;
    public final ThreeTextBinding2 binding;

    public SchemeViewHolder(ResultsAdapter adapter, final ThreeTextBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bind(final AllResultListItem item) {
        if (item.getResult() instanceof GlobalSearchResponseNew.SchemesList) {
            // Null and empty ministry names both fall back. The beneficiary state list is then
            // read only when it is non-null and non-empty; otherwise the text is cleared.
            if ((((GlobalSearchResponseNew.SchemesList) item.getResult()).getNodal_ministry_name() == null) || ((GlobalSearchResponseNew.SchemesList) item.getResult()).getNodal_ministry_name().length() == 0) {
                // Fall back to the first beneficiary state when no ministry is given
                if (((GlobalSearchResponseNew.SchemesList) item.getResult()).getBeneficiary_state() != null && !((GlobalSearchResponseNew.SchemesList) item.getResult()).getBeneficiary_state().isEmpty()) {
                    // For example, a ministry name of "" with beneficiary states ["North","South"]
                    // shows "North". A states list that is null or empty gives an empty line.
                    binding.thirdText.setText(((GlobalSearchResponseNew.SchemesList) item.getResult()).getBeneficiary_state().get(0));
                } else {
                    binding.thirdText.setText("");
                }
            } else {
                binding.thirdText.setText(((GlobalSearchResponseNew.SchemesList) item.getResult()).getNodal_ministry_name());
            }
            binding.secondText.setText(((GlobalSearchResponseNew.SchemesList) item.getResult()).getScheme_name());
            binding.firstText.setText(((GlobalSearchResponseNew.SchemesList) item.getResult()).getBrief_description());

            // The click handler is given the adapter, the whole list item rather than just the
            // scheme, and case 2.
            binding.containerLayout.setOnClickListener(new SearchResultClickListener2(adapter, item, 2));
        }
    }

}
