/*
 * Binds one availed scheme to the card row layout through data binding and routes a tap on the row
 * to the adapter's click listener.
 */
package app.scheme.adapter;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.schemes.availed.SchemeAvailedResponse;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SchemeAvailedItemBinding;

public final class SchemeCardViewHolder extends RecyclerView.ViewHolder {
    public final SchemeAdapter adapter;
    public final SchemeAvailedItemBinding binding;

    public SchemeCardViewHolder(SchemeAdapter schemeAdapter, SchemeAvailedItemBinding schemeAvailedItemBinding) {
        super(schemeAvailedItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(schemeAvailedItemBinding, "binding");
        this.adapter = schemeAdapter;
        this.binding = schemeAvailedItemBinding;
    }

    /**
     * Reads the entity at position i from the filtered list and flushes the binding at once, so
     * the row shows its new data now rather than on the next scheduled pass. A fresh kind-0 click
     * listener replaces the one left from the row's previous item.
     */
    public final void onBind(int i) {
        SchemeAdapter schemeAdapter = this.adapter;
        Object obj = schemeAdapter.getFilteredList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "filteredList[position]");
        final SchemeAvailedResponse.SchemeAvailedEntity schemeAvailedEntity = (SchemeAvailedResponse.SchemeAvailedEntity) obj;
        this.binding.setData(schemeAvailedEntity);
        this.binding.executePendingBindings();
        this.binding.getRoot().setOnClickListener(new SchemeItemClickListener(schemeAdapter, schemeAvailedEntity, 0));
    }

}
