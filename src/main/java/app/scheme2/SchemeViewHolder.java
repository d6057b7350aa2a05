/*
 * Row holder for CalraNixAdapter that fills one ItemInfoBinding2 from the list entry at a
 * position. It handles three entry types: facet entries, state data and ministry data. For each
 * type it writes a count line, a subtitle and an icon, then attaches a SchemeOptionClickListener
 * whose tag records that type. An entry of any other type is skipped, which leaves the row's
 * earlier text, icon and click listener in place.
 */
package app.scheme2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeMinistryResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.SchemeStateResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.facets.SchemeFacetResponse;

import app.databinding.ItemInfoBinding2;
import app.ui.ImageLoadingKt;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeViewHolder extends RecyclerView.ViewHolder {
    public final CalraNixAdapter adapter;
    public final ItemInfoBinding2 binding;

    public SchemeViewHolder(CalraNixAdapter adapter, ItemInfoBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        // Reads the adapter's current list at bind time, so the position must be valid for the
        // list last passed to updateSchemeList.
        Object scheme = this.adapter.getSchemeList().get(position);
        if (scheme instanceof SchemeFacetResponse.SchemeFacetEntry) {
            TextView countText = this.binding.titleText;
            StringBuilder countBuilder = new StringBuilder();
            // The title is the count, a space and a localized string resource; for example, count
            // 12 gives "12 " followed by that string. It reaches the Context through the adapter's
            // inflater, which is null before any onCreateViewHolder call.
            countText.setText(countBuilder.append(((SchemeFacetResponse.SchemeFacetEntry) scheme).getCount()).append(" ").append((this.adapter.getLayoutInflater()).getContext().getString(2132019198)).toString());
            this.binding.subtitleText.setText(((SchemeFacetResponse.SchemeFacetEntry) scheme).getLabel());
            // Facet icons come from the state folder only when the identifier equals
            // beneficiaryState; any other identifier uses the ministries folder, and each branch
            // has its own fallback drawable for a failed load.
            if (Intrinsics.areEqual(this.adapter.getIdentifier(), "beneficiaryState")) {
                ImageView stateIcon = this.binding.icon;
                Intrinsics.checkNotNullExpressionValue(stateIcon, "binding.ivExpandedScheme");
                ImageLoadingKt.setSchemeImageUrlWithError(stateIcon, "state/" + ((SchemeFacetResponse.SchemeFacetEntry) scheme).getLabel(), 2131231802);
                // Tag 0 marks a state facet and tag 1 a ministry facet, though the listener treats
                // both the same way.
                this.binding.container.setOnClickListener((View.OnClickListener) (new SchemeOptionClickListener(this.adapter, position, (SchemeFacetResponse.SchemeFacetEntry) scheme, this, 0)));
            } else {
                ImageView ministryIcon = this.binding.icon;
                Intrinsics.checkNotNullExpressionValue(ministryIcon, "binding.ivExpandedScheme");
                ImageLoadingKt.setSchemeImageUrlWithError(ministryIcon, "ministries/" + ((SchemeFacetResponse.SchemeFacetEntry) scheme).getLabel(), 2131231796);
                this.binding.container.setOnClickListener((View.OnClickListener) (new SchemeOptionClickListener(this.adapter, position, (SchemeFacetResponse.SchemeFacetEntry) scheme, this, 1)));
            }
        } else if (scheme instanceof SchemeStateResponse.Data) {
            TextView countText = this.binding.titleText;
            StringBuilder countBuilder = new StringBuilder();
            countText.setText(countBuilder.append(((SchemeStateResponse.Data) scheme).getCount()).append(" ").append((this.adapter.getLayoutInflater()).getContext().getString(2132019198)).toString());
            // The Hindi value is used only when the app language code is hi and a Hindi entry
            // exists; otherwise the plain state name is shown.
            if (UmangApplication.languageCode.equals("hi") && ((SchemeStateResponse.Data) scheme).getHi() != null) {
                this.binding.subtitleText.setText(((SchemeStateResponse.Data) scheme).getHi().getValue());
            } else {
                this.binding.subtitleText.setText(((SchemeStateResponse.Data) scheme).getStateName());
            }

            // The icon URL is built from the raw state name and not from the shown subtitle, so
            // Hindi rows load the same image; unlike facet rows, no error drawable is given here.
            Glide.with((this.adapter.getLayoutInflater()).getContext()).load("https://media.portal.example/cdn/scheme/state/" + ((SchemeStateResponse.Data) scheme).getStateName() + ".png").into(this.binding.icon);
            this.binding.container.setOnClickListener((View.OnClickListener) (new SchemeOptionClickListener(this.adapter, position, (SchemeStateResponse.Data) scheme, this, 2)));
        } else if (scheme instanceof SchemeMinistryResponse.Data) {
            TextView countText = this.binding.titleText;
            StringBuilder countBuilder = new StringBuilder();
            countText.setText(countBuilder.append(((SchemeMinistryResponse.Data) scheme).getCount()).append(" ").append((this.adapter.getLayoutInflater()).getContext().getString(2132019198)).toString());
            // Same language rule as for states, falling back to the ministry name.
            if (UmangApplication.languageCode.equals("hi") && ((SchemeMinistryResponse.Data) scheme).getHi() != null) {
                this.binding.subtitleText.setText(((SchemeMinistryResponse.Data) scheme).getHi().getValue());
            } else {
                this.binding.subtitleText.setText(((SchemeMinistryResponse.Data) scheme).getMinistryName());
            }

            // The icon URL uses the raw ministry name with a .png suffix, and no error drawable is
            // given.
            Glide.with((this.adapter.getLayoutInflater()).getContext()).load("https://media.portal.example/cdn/scheme/ministries/" + ((SchemeMinistryResponse.Data) scheme).getMinistryName() + ".png").into(this.binding.icon);
            this.binding.container.setOnClickListener(new SchemeOptionClickListener(this.adapter, position, (SchemeMinistryResponse.Data) scheme, this, 3));
        }

    }
}
