package app.scheme.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AppUtils;

import app.databinding.SchemeHitBinding;

/**
 * Holder used for every view type other than 1. Its fields are filled by hand rather than through
 * data binding.
 */
public final class SchemeItemViewHolder extends RecyclerView.ViewHolder {
    public final SchemeAdapter adapter;
    public final SchemeHitBinding binding;

    public SchemeItemViewHolder(SchemeAdapter schemeAdapter, SchemeHitBinding schemeHitBinding) {
        super(schemeHitBinding.getRoot());
        Intrinsics.checkNotNullParameter(schemeHitBinding, "binding");
        this.adapter = schemeAdapter;
        this.binding = schemeHitBinding;
    }

    public final void onBind(int i) {
        SchemeAdapter schemeAdapter = this.adapter;
        Object obj = schemeAdapter.getFilteredList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "filteredList[position]");
        final SchemeAvailedResponse.SchemeAvailedEntity schemeAvailedEntity = (SchemeAvailedResponse.SchemeAvailedEntity) obj;
        this.binding.executePendingBindings();
        this.binding.descriptionText.setText(schemeAvailedEntity.getScheme().getScheme_name());
        this.binding.titleText.setText(schemeAvailedEntity.getScheme().getBrief_description());
        // amountText prefers a non-empty nodal ministry name, else the first beneficiary state.
        // With neither present it is left unchanged.
        if (schemeAvailedEntity.getScheme().getNodal_ministry_name() != null && !TextUtils.isEmpty(schemeAvailedEntity.getScheme().getNodal_ministry_name())) {
            this.binding.amountText.setText(schemeAvailedEntity.getScheme().getNodal_ministry_name());
        } else if (schemeAvailedEntity.getScheme().getBeneficiary_state() != null && !schemeAvailedEntity.getScheme().getBeneficiary_state().isEmpty()) {
            this.binding.amountText.setText(schemeAvailedEntity.getScheme().getBeneficiary_state().get(0));
        }
        // View counts are keyed by scheme slug. A missing or empty count hides statusText.
        // Otherwise the count is placed into the total_visits_last_30_days string and rendered as
        // HTML.
        String str = schemeAdapter.getSchemeViewCounts().get(schemeAvailedEntity.getScheme().getSlug());
        if (str != null && str.length() > 0) {
            this.binding.statusText.setVisibility(0);
            TextView textView = this.binding.statusText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTotalVisits");
            String string = this.binding.getRoot().getResources().getString(R.string.total_visits_last_30_days, str);
            Intrinsics.checkNotNullExpressionValue(string, "binding.root.resources.g\u202630_days, schemeViewCount)");
            AppUtils.setHtmlText(textView, string);
        }
        if (str == null || str.length() == 0) {
            this.binding.statusText.setVisibility(8);
        }
        // This row type never shows its icon.
        this.binding.iconImage.setVisibility(8);
        this.binding.rootLayout.setOnClickListener(new SchemeItemClickListener(schemeAdapter, schemeAvailedEntity, 1));
    }

}
