package main.app.core.adapters;

import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;

import main.app.core.models.CallLog2;

/**
 * The rows of the TRAI call-log list (number, type, time, duration); a tap picks one. The filter
 * keeps the calls whose number contains the query.
 */
public class CallLogsAdapter extends RecyclerView.Adapter<CallLogsAdapter.CallViewHolder> implements Filterable {

    public interface ItemClickListener {
        void onCallLogSelected(CallLog2 callLog);
    }

    private final ItemClickListener listener;
    private ArrayList<CallLog2> all = new ArrayList<>();
    private ArrayList<CallLog2> shown = new ArrayList<>();

    public CallLogsAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setCallLogs(ArrayList<CallLog2> callLogs) {
        all = new ArrayList<>(callLogs);
        shown = new ArrayList<>(callLogs);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new CallViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull CallViewHolder holder, int position) {
        final CallLog2 call = shown.get(position);
        holder.number.setText(call.getNumber());
        String when;
        try {
            when = DateFormat.format("dd MMM yyyy, hh:mm a", new Date(Long.parseLong(call.getTime()))).toString();
        } catch (NumberFormatException e) {
            when = call.getTime();
        }
        holder.details.setText(call.getCallType() + "  " + when + "  " + call.getDuration() + "s");
        holder.itemView.setOnClickListener(v -> listener.onCallLogSelected(call));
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
                ArrayList<CallLog2> found = new ArrayList<>();
                for (CallLog2 call : all) {
                    if (query.isEmpty() || String.valueOf(call.getNumber()).contains(query)) found.add(call);
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                shown = (ArrayList<CallLog2>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static final class CallViewHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView details;

        CallViewHolder(LinearLayout row) {
            super(row);
            number = new TextView(row.getContext());
            details = new TextView(row.getContext());
            row.addView(number);
            row.addView(details);
        }
    }
}
