package in.gov.norbelix.negd.g2c.ui.base.service_directory_detail;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices.SubServiceInfo;

/** A department's services (name and short description); a tap tells the callback. */
public class PopularServicesAdapter extends RecyclerView.Adapter<PopularServicesAdapter.ServiceHolder> {

    private final List<SubServiceInfo> services;
    private Context context;
    private String departmentId;
    private ServiceDirectoryCallback listener;

    public PopularServicesAdapter(List<SubServiceInfo> services) {
        this.services = services != null ? services : new ArrayList<>();
    }

    public void setContext(Context context, String departmentId) {
        this.context = context;
        this.departmentId = departmentId;
    }

    public void setOnPopularItemClickListener(ServiceDirectoryCallback listener) {
        this.listener = listener;
    }

    public void addCateories(List<SubServiceInfo> list) {
        services.clear();
        services.addAll(list);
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
    public ServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context ctx = context != null ? context : parent.getContext();
        int padding = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(ctx);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(ctx);
        name.setTypeface(null, Typeface.BOLD);
        TextView description = new TextView(ctx);
        row.addView(name);
        row.addView(description);
        return new ServiceHolder(row, name, description);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceHolder holder, int position) {
        SubServiceInfo service = services.get(position);
        holder.name.setText(service.getName());
        holder.description.setText(service.getShortdesc() != null ? service.getShortdesc() : service.getDesc());
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPopularItemClick(service);
            }
        });
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    static class ServiceHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView description;

        ServiceHolder(LinearLayout row, TextView name, TextView description) {
            super(row);
            this.name = name;
            this.description = description;
        }
    }
}
