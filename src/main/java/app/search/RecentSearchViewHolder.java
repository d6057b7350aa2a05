/*
 * Binds one recent search string into a label row and sends that string to the adapter's click
 * listener when the row is tapped.
 */
package app.search;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelBinding3;

public final class RecentSearchViewHolder extends RecyclerView.ViewHolder {
    public final RecentSearchAdapter adapter;
    public final LabelBinding3 binding;

    public RecentSearchViewHolder(RecentSearchAdapter adapter, LabelBinding3 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        // Position stays below the list size and below five, because getItemCount caps the row
        // count.
        String data = adapter.recentSearchList.get(position);

        binding.labelText.setText(data);

        // The lambda captures this row's string, so a tap reports the text bound here.
        binding.rootLayout.setOnClickListener(v -> adapter.getClickListener().onRecentSearchItemClick(data));
    }
}
