package payment;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.BbpsData;

/** The bills saved for payment on the home: each with its category, Pay and Remove. */
public class DbtAdapter extends RecyclerView.Adapter<DbtAdapter.BillHolder> {

    public final List<BbpsData> paymentList;
    private DbtItemListener listener;

    public DbtAdapter(ArrayList<BbpsData> paymentList) {
        this.paymentList = paymentList;
    }

    public void setPayClickListener(DbtItemListener listener) {
        this.listener = listener;
    }

    /** Shows these bills in place of the ones shown. */
    public void refreshPaymentData(List<BbpsData> payments) {
        List<BbpsData> copy = new ArrayList<>(payments);
        paymentList.clear();
        paymentList.addAll(copy);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BillHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        return new BillHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull BillHolder holder, int position) {
        BbpsData bill = paymentList.get(position);
        holder.name.setText(bill.getCategory_name());
        holder.pay.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBbpsPay(bill);
            }
        });
        holder.remove.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBbpsSectionDelete(bill.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return paymentList.size();
    }

    static final class BillHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final Button pay;
        final Button remove;

        BillHolder(LinearLayout row) {
            super(row);
            name = new TextView(row.getContext());
            pay = new Button(row.getContext());
            pay.setText("Pay");
            remove = new Button(row.getContext());
            remove.setText("Remove");
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(pay);
            row.addView(remove);
        }
    }
}
