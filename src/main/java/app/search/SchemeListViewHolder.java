/*
 * Fills one scheme row: brief description in the first text, scheme name in the second, and in the
 * third the nodal ministry name or else the first beneficiary state. A tap passes the SchemesList
 * to the adapter's SchemeClickListener.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch.GlobalSearchResponseNew.SchemesList;

import app.databinding.ThreeTextBinding2;

public final class SchemeListViewHolder extends RecyclerView.ViewHolder {
    public final SchemeListAdapter adapter;
    public final ThreeTextBinding2 binding;

    public SchemeListViewHolder(SchemeListAdapter adapter, ThreeTextBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        SchemesList data = adapter.getSchemeResultList().get(position);

        // For example, an empty ministry name with beneficiary states "A" and "B" puts "A" in the
        // third text, while null or empty states leave it blank.
        CharSequence nodalMinistryName = data.getNodal_ministry_name();
        // A null or empty nodal ministry name falls back to the first beneficiary state, or to
        // empty text when there is none.
        if (nodalMinistryName != null && nodalMinistryName.length() != 0)
            binding.thirdText.setText(data.getNodal_ministry_name());
        else binding.thirdText.setText(data.getBeneficiary_state() != null && !data.getBeneficiary_state().isEmpty() ? data.getBeneficiary_state().get(0) : "");
        binding.secondText.setText(data.getScheme_name());
        binding.firstText.setText(data.getBrief_description());

        // The lambda captures the SchemesList bound at this position, so a tap reports that
        // scheme.
        binding.containerLayout.setOnClickListener(v -> adapter.getClickListener().onSearchSchemeClick(data));
    }
}
