/*
 * Fills the compact scheme row by hand with the name, brief description, a ministry-or-state line
 * and an optional visit count. The count comes from the adapter's slug-to-count map and is shown
 * as HTML only when a non-empty text exists for the scheme's slug. Taps go to the adapter's
 * listener through a kind-1 click listener.
 */
package app.scheme.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AppUtils;

import app.databinding.SchemeHitBinding;

public final class SchemeItemViewHolder extends RecyclerView.ViewHolder {
    public final SchemeAdapter adapter;
    public final SchemeHitBinding binding;

    public SchemeItemViewHolder(SchemeAdapter schemeAdapter, SchemeHitBinding schemeHitBinding) {
        super(schemeHitBinding.getRoot());
        Intrinsics.checkNotNullParameter(schemeHitBinding, "binding");
        this.adapter = schemeAdapter;
        this.binding = schemeHitBinding;
    }

    /**
     * Rows are recycled, so the count's visibility is set on both the present and the absent path.
     */
    public final void onBind(int position) {
        SchemeAdapter schemeAdapter = this.adapter;
        Object item = schemeAdapter.getFilteredList().get(position);
        Intrinsics.checkNotNullExpressionValue(item, "filteredList[position]");
        final SchemeAvailedResponse.SchemeAvailedEntity schemeAvailedEntity = (SchemeAvailedResponse.SchemeAvailedEntity) item;
        this.binding.executePendingBindings();
        // The name goes into descriptionText and the brief description into titleText.
        this.binding.descriptionText.setText(schemeAvailedEntity.getScheme().getScheme_name());
        this.binding.titleText.setText(schemeAvailedEntity.getScheme().getBrief_description());
        // Prefers the nodal ministry name and otherwise uses the first beneficiary state; for
        // example, states [A, B] show A. When both are missing or empty, amountText is left as it
        // was.
        if (schemeAvailedEntity.getScheme().getNodal_ministry_name() != null && !TextUtils.isEmpty(schemeAvailedEntity.getScheme().getNodal_ministry_name())) {
            this.binding.amountText.setText(schemeAvailedEntity.getScheme().getNodal_ministry_name());
        } else if (schemeAvailedEntity.getScheme().getBeneficiary_state() != null && !schemeAvailedEntity.getScheme().getBeneficiary_state().isEmpty()) {
            this.binding.amountText.setText(schemeAvailedEntity.getScheme().getBeneficiary_state().get(0));
        }
        // A missing slug or an empty map gives null, which hides the count below.
        String schemeViewCount = schemeAdapter.getSchemeViewCounts().get(schemeAvailedEntity.getScheme().getSlug());
        if (schemeViewCount != null && schemeViewCount.length() > 0) {
            this.binding.statusText.setVisibility(View.VISIBLE);
            TextView textView = this.binding.statusText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTotalVisits");
            // The count is formatted into the string resource, and the result is rendered as HTML
            // by AppUtils.setHtmlText.
            String visitsText = this.binding.getRoot().getResources().getString(R.string.total_visits_last_30_days, schemeViewCount);
            Intrinsics.checkNotNullExpressionValue(visitsText, "binding.root.resources.g\u202630_days, schemeViewCount)");
            AppUtils.setHtmlText(textView, visitsText);
        }
        if (schemeViewCount == null || schemeViewCount.length() == 0) {
            this.binding.statusText.setVisibility(View.GONE);
        }
        // The icon is hidden on every bind.
        this.binding.iconImage.setVisibility(View.GONE);
        this.binding.rootLayout.setOnClickListener(new SchemeItemClickListener(schemeAdapter, schemeAvailedEntity, 1));
    }

}
