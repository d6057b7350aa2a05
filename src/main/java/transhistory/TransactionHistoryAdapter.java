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
public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.TransactionHolder> {

    private final List<THDbData> transactions;
    private ThItemClickListener listener;
    private boolean showDepartment = true;
    private boolean bbpsSearch;

    public TransactionHistoryAdapter(ArrayList<THDbData> transactions) {
        this.transactions = transactions;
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

    public void setItems(List<THDbData> items) {
        transactions.clear();
        if (items != null) {
            transactions.addAll(items);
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
