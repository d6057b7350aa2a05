package transhistory;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of transactions: each row shows the service, the department's answer and the date; a tap
 * goes to the ThItemClickListener. For the BBPS search the department name is left out.
 */
public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionHolder>
        implements android.widget.Filterable {

    private final List<THDbData> transactions;
    private ThItemClickListener listener;
    private boolean showDepartment = true;
    private boolean bbpsSearch;

    public TransactionHistoryAdapter(ArrayList<THDbData> transactions) {
        this.transactions = transactions;
        allTransactions.addAll(transactions);
    }

    public void setThItemClickListener(ThItemClickListener listener) {
        this.listener = listener;
    }

    /** Rows without the department line (the BBPS lists are all of one department). */
    public void hideItemImageVisibilty() {
        showDepartment = false;
    }

    public void setBppsSearch(boolean bbpsSearch) {
        this.bbpsSearch = bbpsSearch;
    }

    /** The ids of the categories the history is filtered by ("#cat#"). */
    private List<String> catIdList = new ArrayList<>();
    /** The ids of the departments the history is filtered by ("#dept#"). */
    private List<String> deptIdList = new ArrayList<>();
    /** Every transaction given, whatever the filter shows. */
    private final List<THDbData> allTransactions = new ArrayList<>();

    public void setCatIdList(List<String> ids) {
        catIdList = new ArrayList<>(ids);
    }

    public void setDeptIdList(List<String> ids) {
        deptIdList = new ArrayList<>(ids);
    }

    /** The transactions shown now. */
    public List<THDbData> getDataList() {
        return transactions;
    }

    /**
     * "#cat#" keeps the transactions of the chosen categories (matched on the transaction's
     * service id, the only category key a transaction carries), "#dept#" those of the chosen
     * departments, anything else shows them all.
     */
    @Override
    public android.widget.Filter getFilter() {
        return new android.widget.Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String mode = constraint == null ? "" : constraint.toString();
                List<THDbData> matches = new ArrayList<>();
                for (THDbData transaction : allTransactions) {
                    if ("#cat#".equals(mode)) {
                        if (catIdList.contains(transaction.getSrid())) {
                            matches.add(transaction);
                        }
                    } else if ("#dept#".equals(mode)) {
                        if (deptIdList.contains(transaction.getDeptid())) {
                            matches.add(transaction);
                        }
                    } else {
                        matches.add(transaction);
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
                transactions.clear();
                transactions.addAll((List<THDbData>) results.values);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onNoData(transactions.isEmpty());
                }
            }
        };
    }

    public void setItems(List<THDbData> items) {
        transactions.clear();
        allTransactions.clear();
        if (items != null) {
            transactions.addAll(items);
            allTransactions.addAll(items);
        }
        notifyDataSetChanged();
        if (listener != null) {
            listener.onNoData(transactions.isEmpty());
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @NonNull
    @Override
    public TransactionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView subtitle = new TextView(parent.getContext());
        TextView date = new TextView(parent.getContext());
        date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        row.addView(title);
        row.addView(subtitle);
        row.addView(date);
        return new TransactionHolder(row, title, subtitle, date);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionHolder holder, int position) {
        THDbData data = transactions.get(position);
        holder.title.setText(data.getServicename());
        String subtitle = data.getDept_resp() != null ? data.getDept_resp() : data.getStatus();
        if (showDepartment && !bbpsSearch && data.getDeptname() != null) {
            subtitle = data.getDeptname() + (subtitle != null ? " - " + subtitle : "");
        }
        holder.subtitle.setText(subtitle);
        holder.date.setText(data.getTdatezone());
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(data);
            }
        });
    }

    public static class TransactionHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;
        final TextView date;

        TransactionHolder(@NonNull View itemView, TextView title, TextView subtitle, TextView date) {
            super(itemView);
            this.title = title;
            this.subtitle = subtitle;
            this.date = date;
        }
    }
}
