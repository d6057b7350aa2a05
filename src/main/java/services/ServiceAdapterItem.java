package services;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.CategoryData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

/**
 * A home list of services (name and a heart; a tap opens the service) or of categories (a tap
 * opens the category's services; a DBT category's when no category listener is set). As a
 * preview (setIsMore(true)) it shows the first PREVIEW rows only.
 */
public class ServiceAdapterItem extends RecyclerView.Adapter<ServiceAdapterItem.RowHolder> {

    static final int PREVIEW = 4;

    private final List<Object> items;
    private ServiceItemListener listener;
    private ServiceItemListener categoryListener;
    private boolean isMore;
    private String serviceType = "";

    public ServiceAdapterItem(ArrayList<Object> items) {
        this.items = items;
    }

    public void setServiceItemClickListener(ServiceItemListener listener) {
        this.listener = listener;
    }

    public void setCategoryActivityItemListener(ServiceItemListener listener) {
        this.categoryListener = listener;
    }

    public void setIsMore(boolean isMore) {
        this.isMore = isMore;
        notifyDataSetChanged();
    }

    /** Shows these services or categories in place of the ones shown; serviceType names the list. */
    public void addItems(List<?> list, String serviceType) {
        List<Object> copy = new ArrayList<>(list);
        items.clear();
        items.addAll(copy);
        this.serviceType = serviceType;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof CategoryData) {
            CategoryData category = (CategoryData) item;
            holder.name.setText(category.getCategoryName());
            holder.like.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (categoryListener != null) {
                    categoryListener.onCategoryItemClick(category);
                } else if (listener != null) {
                    listener.onDbtItemClick(category);
                }
            });
            return;
        }
        ServiceData service = (ServiceData) item;
        boolean liked = Boolean.TRUE.equals(service.getServiceIsFav());
        holder.name.setText(service.getServiceName());
        holder.like.setVisibility(View.VISIBLE);
        holder.like.setText(liked ? "\u2665" : "\u2661");
        holder.like.setContentDescription(liked ? "Unlike" : "Like");
        holder.like.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLikeUnlikeService(service, holder.getBindingAdapterPosition(), serviceType);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onServiceItemClick(service);
            }
        });
    }

    @Override
    public int getItemCount() {
        return isMore ? Math.min(PREVIEW, items.size()) : items.size();
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final Button like;

        RowHolder(LinearLayout row) {
            super(row);
            name = new TextView(row.getContext());
            like = new Button(row.getContext());
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(like);
        }
    }
}
