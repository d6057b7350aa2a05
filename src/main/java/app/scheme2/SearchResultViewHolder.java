/*
 * Row holder for SearchSchemeAdapter that shows one search hit's scheme name and sends taps
 * through ActionClickListener with tag 0, which forwards the hit to the adapter's
 * SearchSchemeClickListener.
 */
package app.scheme2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemeHitsItem;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.hits.SchemesHitsSource;

import app.databinding.TitleBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {

    public final SearchSchemeAdapter adapter;
    public final TitleBinding binding;

    public SearchResultViewHolder(SearchSchemeAdapter adapter, TitleBinding binding) {
        super(binding.getRoot());

        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        // Reads the adapter's items list directly instead of through a getter.
        Object item = this.adapter.items.get(position);
        // The element must be a non-null SchemeHitsItem with a non-null source; otherwise binding
        // throws, either here or at the checkNotNull call below.
        Intrinsics.checkNotNullExpressionValue(item, "schemeList[position]");
        SchemeHitsItem schemeItem = (SchemeHitsItem) item;

        TextView titleText = this.binding.titleText;
        SchemesHitsSource source = schemeItem.get_source();
        Intrinsics.checkNotNull(source);
        titleText.setText(source.getSchemeName());

        View rootView = binding.getRoot();

        // Tag 0 makes ActionClickListener read the adapter and hit as the pair it casts on click;
        // a new listener is set on every bind, so a reused holder reports its current hit.
        View.OnClickListener listener = (View.OnClickListener) (new ActionClickListener(0, this.adapter, schemeItem));
        rootView.setOnClickListener(listener);
    }
}
