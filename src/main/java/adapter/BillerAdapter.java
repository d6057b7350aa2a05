package adapter;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.api.bbps_new.BbpsBillerModel;
import in.gov.norbelix.negd.g2c.ui.base.bbps.biller_form_screen.BillerFormActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The billers of a BBPS list: each row shows the biller's name and where it serves; a tap opens its
 * form (BillerFormActivity, with the biller as "biller_model"). filter narrows the rows to the
 * billers whose name contains a text.
 */
public class BillerAdapter extends RecyclerView.Adapter<BillerAdapter.BillerViewHolder> {

    private final List<BbpsBillerModel> allBillers;
    private final List<BbpsBillerModel> shown = new ArrayList<>();
    private String query = "";

    public BillerAdapter(ArrayList<BbpsBillerModel> billers) {
        this.allBillers = billers;
        this.shown.addAll(billers);
    }

    public void setItems(List<BbpsBillerModel> billers) {
        allBillers.clear();
        if (billers != null) {
            allBillers.addAll(billers);
        }
        filter(query);
    }

    public void filter(String text) {
        query = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (BbpsBillerModel biller : allBillers) {
            String name = biller.getName() == null ? "" : biller.getName().toLowerCase(Locale.ROOT);
            if (query.isEmpty() || name.contains(query)) {
                shown.add(biller);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @NonNull
    @Override
    public BillerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView region = new TextView(parent.getContext());
        region.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        row.addView(name);
        row.addView(region);
        return new BillerViewHolder(row, name, region);
    }

    @Override
    public void onBindViewHolder(@NonNull BillerViewHolder holder, int position) {
        BbpsBillerModel biller = shown.get(position);
        holder.name.setText(biller.getName());
        holder.region.setText(biller.getRegion() != null ? biller.getRegion() : "");
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), BillerFormActivity.class);
            intent.putExtra("biller_model", biller);
            view.getContext().startActivity(intent);
        });
    }

    public static class BillerViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView region;

        BillerViewHolder(@NonNull View itemView, TextView name, TextView region) {
            super(itemView);
            this.name = name;
            this.region = region;
        }
    }
}
