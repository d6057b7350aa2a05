package adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;
import in.gov.norbelix.negd.g2c.di.AppComponent;
import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.fragments.ServiceListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import model.CategoryItem;
import utils.AnalyticsUtils;

/**
 * The flat service list of the Java service screens: a row per service (name, category and a heart
 * to like or unlike). A tap opens the service; with a state chosen (setForState) the state goes
 * with it (extras state_id, state_name; a chosen category as category_id). serviceList is the list shown; a screen may sort it in place and call
 * notifyDataSetChanged.
 */
public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.RowHolder> {

    public final List<ServiceData> serviceList = new ArrayList<>();
    private final List<ServiceData> allServices = new ArrayList<>();
    private Context context;
    private ServiceCardListener likeListener;
    private boolean forState;
    private String stateName;
    private String stateId;
    private CategoryItem category;

    public ServiceListAdapter(ArrayList<ServiceData> services) {
        if (services != null) {
            allServices.addAll(services);
            serviceList.addAll(services);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setLikeListener(ServiceCardListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setForState(boolean forState) {
        this.forState = forState;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    /** The category chosen on the screen (null: none); it goes with a service opened from the list. */
    public void setCategory(CategoryItem category) {
        this.category = category;
    }

    /** Shows exactly these services. */
    public void addItems(List<ServiceData> services) {
        List<ServiceData> copy = services != null ? new ArrayList<>(services) : new ArrayList<>();
        allServices.clear();
        allServices.addAll(copy);
        serviceList.clear();
        serviceList.addAll(copy);
        notifyDataSetChanged();
    }

    /** Narrows the list to the services whose name holds the text (empty text: all of them). */
    public void filter(String text) {
        String query = text != null ? text.trim().toLowerCase(Locale.ROOT) : "";
        serviceList.clear();
        for (ServiceData service : allServices) {
            if (query.isEmpty() || String.valueOf(service.getServiceName()).toLowerCase(Locale.ROOT).contains(query)) {
                serviceList.add(service);
            }
        }
        notifyDataSetChanged();
        if (likeListener != null) {
            likeListener.onDataFilter(new ArrayList<>(serviceList));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        Rows.verticalList(recyclerView);
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = Rows.newRow(context, parent, LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        ServiceData service = serviceList.get(position);
        holder.name.setText(service.getServiceName());
        holder.category.setText(service.getCategoryName() != null ? service.getCategoryName() : "");
        boolean fav = Boolean.TRUE.equals(service.getServiceIsFav());
        holder.like.setText(fav ? "\u2665" : "\u2661");
        holder.like.setContentDescription(fav ? "Unlike" : "Like");
        holder.like.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (likeListener != null && pos != RecyclerView.NO_POSITION) {
                likeListener.onLikeUnlike(service, pos);
                notifyItemChanged(pos);
            }
        });
        holder.itemView.setOnClickListener(v -> open(v.getContext(), service));
    }

    private void open(Context viewContext, ServiceData service) {
        Context ctx = context != null ? context : viewContext;
        if (!(ctx instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) ctx;
        AnalyticsUtils.sendClickEventAnalytics(activity, null, "Service Clicked ## " + service.getServiceName(), "clicked", "All Services Screen");
        if (AnalyticsUtils.checkIsBBPSUrl(service.getUrl()) || AnalyticsUtils.checkIsTorvolinUrl(service.getUrl())) {
            ServiceListFragment.openService(activity, service, AppComponent.get(activity).dataManager());
            return;
        }
        Intent intent = new Intent().setClassName(activity, "in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity");
        intent.putExtra("service_name", service.getServiceName());
        intent.putExtra("service_url", service.getUrl());
        intent.putExtra("service_id", service.getServiceId());
        intent.putExtra("service_language", service.getLang());
        if (forState && stateId != null) {
            // the service opens for the state chosen on the screen
            intent.putExtra("state_id", stateId);
            intent.putExtra("state_name", stateName);
        }
        if (category != null) {
            intent.putExtra("category_id", category.getCategoryId());
        }
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return serviceList.size();
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView category;
        final Button like;

        RowHolder(LinearLayout row) {
            super(row);
            LinearLayout texts = new LinearLayout(row.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            name = new TextView(row.getContext());
            category = new TextView(row.getContext());
            texts.addView(name);
            texts.addView(category);
            like = new Button(row.getContext());
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(like, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
