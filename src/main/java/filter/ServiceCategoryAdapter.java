package filter;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The categories or services to filter by, each with a tick box; ticking tells the listener.
 * The filter narrows the list by name.
 */
public class ServiceCategoryAdapter extends RecyclerView.Adapter<ServiceCategoryAdapter.ItemHolder> implements Filterable {

    private final List<DepartmentItem> all = new ArrayList<>();
    private final List<DepartmentItem> shown = new ArrayList<>();
    private FilterSelectionListener listener;

    public ServiceCategoryAdapter(List<DepartmentItem> items) {
        if (items != null) {
            all.addAll(items);
            shown.addAll(items);
        }
    }

    public void setListener(FilterSelectionListener listener) {
        this.listener = listener;
    }

    public void addItems(List<DepartmentItem> items) {
        all.clear();
        shown.clear();
        if (items != null) {
            all.addAll(items);
            shown.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** Unticks every item. */
    public void clearSelection() {
        for (DepartmentItem item : all) {
            item.setSelected(false);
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
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckBox box = new CheckBox(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        box.setPadding(padding, padding, padding, padding);
        box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(box);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        DepartmentItem item = shown.get(position);
        CheckBox box = (CheckBox) holder.itemView;
        box.setOnCheckedChangeListener(null);
        box.setText(item.getName());
        box.setChecked(item.getSelected());
        box.setOnCheckedChangeListener((button, checked) -> {
            item.setSelected(checked);
            if (listener != null) {
                listener.onItemClick(holder.getBindingAdapterPosition(), item);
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
                List<DepartmentItem> matches = new ArrayList<>();
                for (DepartmentItem item : all) {
                    if (query.isEmpty() || (item.getName() != null && item.getName().toLowerCase(Locale.ROOT).contains(query))) {
                        matches.add(item);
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
                shown.addAll((List<DepartmentItem>) results.values);
                notifyDataSetChanged();
            }
        };
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(CheckBox box) {
            super(box);
        }
    }
}
