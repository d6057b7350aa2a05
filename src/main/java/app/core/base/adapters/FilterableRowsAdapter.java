package app.core.base.adapters;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import adapter.Rows;

/**
 * A filterable list of plain rows (a vertical LinearLayout each, made in code): keeps all the items
 * and the ones shown; the filter keeps the items {@link #matches} accepts for the trimmed query (all
 * of them for an empty one). The TRAI SMS and call-log lists are made of it.
 */
public abstract class FilterableRowsAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements Filterable {
    private ArrayList<T> all = new ArrayList<>();
    private ArrayList<T> shown = new ArrayList<>();

    protected void setRows(ArrayList<T> items) {
        all = new ArrayList<>(items);
        shown = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    protected T rowAt(int position) {
        return shown.get(position);
    }

    protected abstract VH createHolder(LinearLayout row);

    protected abstract boolean matches(T item, String query);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(Rows.newRow(null, parent, LinearLayout.VERTICAL));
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
                String query = constraint == null ? "" : constraint.toString().trim();
                ArrayList<T> found = new ArrayList<>();
                for (T item : all) {
                    if (query.isEmpty() || matches(item, query)) found.add(item);
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shown = (ArrayList<T>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
