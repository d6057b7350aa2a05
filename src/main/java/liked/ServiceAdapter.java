package liked;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.data.model.db.BannerData;
import in.gov.norbelix.negd.g2c.data.model.db.ServiceData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import wl.HomeItemClickListener;
import xl.DataAvailableListener;

/**
 * A list of services (name and a heart to like or unlike; a tap opens the service) or, in banner
 * mode, of banners (a tap follows the banner). A search narrows the services to those whose name
 * holds the text; the DataAvailableListener is told whether any is left. In "liked" mode an
 * unliked service leaves the list (removeItem).
 */
public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.RowHolder> {

    private final List<ServiceData> allServices = new ArrayList<>();
    private final List<ServiceData> shownServices = new ArrayList<>();
    private final List<BannerData> banners = new ArrayList<>();
    private Context context;
    private HomeItemClickListener listener;
    private DataAvailableListener dataAvailableListener;
    private boolean forBanner;
    private boolean forLike;
    private String selectedLocale = "en";
    private String query = "";

    public ServiceAdapter(ArrayList<ServiceData> services) {
        if (services != null) {
            allServices.addAll(services);
            shownServices.addAll(services);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setServiceItemClickListener(HomeItemClickListener listener) {
        this.listener = listener;
    }

    public void setDataAvailableListener(DataAvailableListener listener) {
        this.dataAvailableListener = listener;
    }

    public void setForBanner(boolean forBanner) {
        this.forBanner = forBanner;
    }

    public void setmBannerDataList(List<BannerData> bannerData) {
        banners.clear();
        if (bannerData != null) {
            banners.addAll(bannerData);
        }
    }

    public void setSelectedLocale(String locale) {
        this.selectedLocale = locale != null ? locale : "en";
    }

    public void isForLike(boolean forLike) {
        this.forLike = forLike;
    }

    /** Shows exactly these services (the search in force applies). */
    public void addItems(List<ServiceData> services) {
        List<ServiceData> copy = new ArrayList<>(services);
        allServices.clear();
        allServices.addAll(copy);
        filter(query);
    }

    public void removeItem(ServiceData service) {
        allServices.remove(service);
        filter(query);
    }

    public ServiceData getData(int position) {
        return shownServices.get(position);
    }

    public void filter(String text) {
        query = text != null ? text.trim().toLowerCase(Locale.ROOT) : "";
        shownServices.clear();
        for (ServiceData service : allServices) {
            if (query.isEmpty() || String.valueOf(service.getServiceName()).toLowerCase(Locale.ROOT).contains(query)) {
                shownServices.add(service);
            }
        }
        notifyDataSetChanged();
        if (dataAvailableListener != null) {
            dataAvailableListener.onDataAvailable(!shownServices.isEmpty());
        }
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
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context != null ? context : parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        if (forBanner) {
            BannerData banner = banners.get(position);
            holder.name.setText(banner.getDesc() != null && !banner.getDesc().isEmpty() ? banner.getDesc() : banner.getBannerId());
            holder.like.setVisibility(android.view.View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerItemClick(banner);
                }
            });
            return;
        }
        ServiceData service = shownServices.get(position);
        holder.name.setText(service.getServiceName());
        holder.like.setVisibility(android.view.View.VISIBLE);
        holder.like.setText(service.getServiceIsFav() ? "\u2665" : "\u2661");
        holder.like.setContentDescription(service.getServiceIsFav() ? "Unlike" : "Like");
        holder.like.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLikeUnlikeService(service, holder.getBindingAdapterPosition(), "");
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
        return forBanner ? banners.size() : shownServices.size();
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final Button like;

        RowHolder(LinearLayout row) {
            super(row);
            name = new TextView(row.getContext());
            like = new Button(row.getContext());
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(like, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
