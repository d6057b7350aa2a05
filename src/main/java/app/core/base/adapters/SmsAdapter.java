package app.core.base.adapters;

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
public class SmsAdapter extends FilterableRowsAdapter<SmsItem, SmsAdapter.SmsViewHolder> {

    public interface SmsSelectListener {
        void onSmsSelected(SmsItem item);
    }

    private final SmsSelectListener listener;

    public SmsAdapter(SmsSelectListener listener) {
        this.listener = listener;
    }

    public void setData(ArrayList<SmsItem> items) {
        setRows(items);
    }

    @Override
    protected SmsViewHolder createHolder(LinearLayout row) {
        return new SmsViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull SmsViewHolder holder, int position) {
        final SmsItem item = rowAt(position);
        holder.number.setText(item.getNumber());
        holder.time.setText(item.getTime());
        holder.body.setText(item.getBody());
        holder.itemView.setOnClickListener(v -> listener.onSmsSelected(item));
    }

    @Override
    protected boolean matches(SmsItem item, String query) {
        String q = query.toLowerCase(Locale.ROOT);
        return String.valueOf(item.getNumber()).toLowerCase(Locale.ROOT).contains(q)
                || String.valueOf(item.getBody()).toLowerCase(Locale.ROOT).contains(q);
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
