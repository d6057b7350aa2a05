package calllog;

import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The rows of the TRAI call list: number, the call's type and time, and its duration. A tap hands
 * the row to the CallLogItemListener.
 */
public class CallLogAdapter extends RecyclerView.Adapter<CallLogAdapter.CallLogViewHolder> {

    private final List<CallLogModel> items;
    private CallLogItemListener listener;

    public CallLogAdapter(ArrayList<CallLogModel> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    public void setCallLogItemListener(CallLogItemListener listener) {
        this.listener = listener;
    }

    /** Shows exactly these rows. */
    public void addItems(List<CallLogModel> newItems) {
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
    public CallLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new CallLogViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull CallLogViewHolder holder, int position) {
        CallLogModel item = items.get(position);
        holder.number.setText(item.getNumber());
        holder.detail.setText(item.getCallType() + "  " + formatTime(holder, item.getTime()));
        holder.duration.setText(item.getDuration() + " sec");
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    private static String formatTime(CallLogViewHolder holder, String millis) {
        try {
            return DateFormat.format("dd MMM yyyy, hh:mm a", new Date(Long.parseLong(millis))).toString();
        } catch (Exception e) {
            return millis != null ? millis : "";
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class CallLogViewHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView detail;
        final TextView duration;

        CallLogViewHolder(LinearLayout row) {
            super(row);
            number = new TextView(row.getContext());
            detail = new TextView(row.getContext());
            duration = new TextView(row.getContext());
            row.addView(number);
            row.addView(detail);
            row.addView(duration);
        }
    }
}
