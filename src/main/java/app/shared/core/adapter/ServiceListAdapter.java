package app.shared.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.core.common.model.ServiceItem3;
import app.common.base.models.ListItem;
import app.shared.core.model.CategorySection;
import app.shared.core.util.AppUtils;

/**
 * A filtered service list: each row (a CategorySection) a category's name over its services; a service tapped opens
 * (where it was opened from is the given source).
 */
public class ServiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final String source;
    private ArrayList<ListItem> items;

    public ServiceListAdapter(Context context, ArrayList<ListItem> items, String source) {
        this.context = context;
        this.items = items;
        this.source = source;
    }

    public void setItems(ArrayList<ListItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        row.removeAllViews();
        if (!(items.get(position).getData() instanceof CategorySection)) return;
        CategorySection section = (CategorySection) items.get(position).getData();
        TextView heading = text(section.getName());
        heading.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(heading);
        for (ServiceItem3 service : section.getServices()) {
            TextView name = text(service.getServiceName());
            name.setOnClickListener(v -> AppUtils.openService((Activity) context, service.getServiceId(), source, "",
                    "", ""));
            row.addView(name);
        }
    }

    private TextView text(String value) {
        TextView view = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setText(value);
        return view;
    }
}
