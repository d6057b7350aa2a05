package rj;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import in.gov.norbelix.negd.g2c.data.model.api.torvolin.search.IssuerData;

/** The locker's issuers (name and description); the filter narrows them by name. */
public class DigiDocSearchAdapter extends RecyclerView.Adapter<DigiDocSearchAdapter.IssuerHolder> implements Filterable {

    private final List<IssuerData> allIssuers = new ArrayList<>();
    private final List<IssuerData> shown = new ArrayList<>();
    private IssuerClickListener listener;

    public DigiDocSearchAdapter(List<IssuerData> issuers) {
        if (issuers != null) {
            allIssuers.addAll(issuers);
            shown.addAll(issuers);
        }
    }

    public void setSearchItemListener(IssuerClickListener listener) {
        this.listener = listener;
    }

    public void addItems(List<IssuerData> issuers) {
        allIssuers.clear();
        shown.clear();
        if (issuers != null) {
            allIssuers.addAll(issuers);
            shown.addAll(issuers);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @NonNull
    @Override
    public IssuerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        name.setTypeface(null, Typeface.BOLD);
        TextView description = new TextView(parent.getContext());
        row.addView(name);
        row.addView(description);
        return new IssuerHolder(row, name, description);
    }

    @Override
    public void onBindViewHolder(@NonNull IssuerHolder holder, int position) {
        IssuerData issuer = shown.get(position);
        holder.name.setText(issuer.getName());
        holder.description.setText(issuer.getDescription());
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(issuer);
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                List<IssuerData> matches = new ArrayList<>();
                for (IssuerData issuer : allIssuers) {
                    if (query.isEmpty() || (issuer.getName() != null && issuer.getName().toLowerCase(Locale.ROOT).contains(query))) {
                        matches.add(issuer);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shown.clear();
                shown.addAll((List<IssuerData>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    static class IssuerHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView description;

        IssuerHolder(LinearLayout row, TextView name, TextView description) {
            super(row);
            this.name = name;
            this.description = description;
        }
    }
}
