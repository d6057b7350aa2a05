package app.core.base.adapters;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import app.core.base.models.SmsItem;

/**
 * The SMS rows of the TRAI SMS list (sender, time, text); a tap picks one. The filter keeps the
 * rows whose sender or text contains the query (ignoring case).
 */
public class SmsAdapter extends RecyclerView.Adapter<SmsAdapter.SmsViewHolder> implements Filterable {

    public interface SmsSelectListener {
        void onSmsSelected(SmsItem item);
    }

    private final SmsSelectListener listener;
    private ArrayList<SmsItem> all = new ArrayList<>();
    private ArrayList<SmsItem> shown = new ArrayList<>();

    public SmsAdapter(SmsSelectListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<SmsItem> items) {
        all = new ArrayList<>(items);
        shown = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SmsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new SmsViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull SmsViewHolder holder, int position) {
        final SmsItem item = shown.get(position);
        holder.number.setText(item.getNumber());
        holder.time.setText(item.getTime());
        holder.body.setText(item.getBody());
        holder.itemView.setOnClickListener(v -> listener.onSmsSelected(item));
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
                ArrayList<SmsItem> found = new ArrayList<>();
                for (SmsItem item : all) {
                    if (query.isEmpty() || String.valueOf(item.getNumber()).toLowerCase(Locale.ROOT).contains(query)
                            || String.valueOf(item.getBody()).toLowerCase(Locale.ROOT).contains(query)) {
                        found.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shown = (ArrayList<SmsItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static final class SmsViewHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView time;
        final TextView body;

        SmsViewHolder(LinearLayout row) {
            super(row);
            number = new TextView(row.getContext());
            time = new TextView(row.getContext());
            body = new TextView(row.getContext());
            row.addView(number);
            row.addView(time);
            row.addView(body);
        }
    }
}
