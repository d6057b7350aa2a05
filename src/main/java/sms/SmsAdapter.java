package sms;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The rows of the TRAI SMS list: sender, time and text. A tap hands the row to the listener. */
public class SmsAdapter extends RecyclerView.Adapter<SmsAdapter.SmsViewHolder> {

    private final List<SmsModel> items;
    private SmsItemListener listener;

    public SmsAdapter(ArrayList<SmsModel> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    public void setSmsListner(SmsItemListener listener) {
        this.listener = listener;
    }

    /** Shows exactly these rows. */
    public void addItems(List<SmsModel> newItems) {
        if (newItems != items) {
            items.clear();
            items.addAll(newItems);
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
    public SmsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new SmsViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull SmsViewHolder holder, int position) {
        SmsModel item = items.get(position);
        holder.number.setText(item.getNumber());
        holder.time.setText(item.getTime());
        holder.body.setText(item.getBody());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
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
