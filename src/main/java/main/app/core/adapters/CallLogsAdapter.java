package main.app.core.adapters;

import android.text.format.DateFormat;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;

import app.core.base.adapters.FilterableRowsAdapter;
import main.app.core.models.CallLog2;

/**
 * The rows of the TRAI call-log list (number, type, time, duration); a tap picks one. The filter
 * keeps the calls whose number contains the query.
 */
public class CallLogsAdapter extends FilterableRowsAdapter<CallLog2, CallLogsAdapter.CallViewHolder> {

    public interface ItemClickListener {
        void onCallLogSelected(CallLog2 callLog);
    }

    private final ItemClickListener listener;

    public CallLogsAdapter(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setCallLogs(ArrayList<CallLog2> callLogs) {
        setRows(callLogs);
    }

    @Override
    protected CallViewHolder createHolder(LinearLayout row) {
        return new CallViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull CallViewHolder holder, int position) {
        final CallLog2 call = rowAt(position);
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
    protected boolean matches(CallLog2 call, String query) {
        return String.valueOf(call.getNumber()).contains(query);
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
