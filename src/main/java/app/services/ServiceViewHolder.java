package app.services;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.FavServiceResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.NewServiceCardResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.RecentServiceResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.IconTextItemBinding;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final ServiceAdapter adapter;
    public final IconTextItemBinding binding;

    public ServiceViewHolder(ServiceAdapter serviceAdapter, IconTextItemBinding iconTextItemBinding) {
        super(iconTextItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(iconTextItemBinding, "binding");
        this.adapter = serviceAdapter;
        this.binding = iconTextItemBinding;
    }

    /**
     * Picks the layout for the item by its runtime type; only favourites, ServiceData and
     * ServiceCardData rows get a bookmark click handler.
     */
    public final void onBind(int i) {
        ServiceAdapter serviceAdapter = this.adapter;
        Object obj = serviceAdapter.getFilteredServiceList().get(i);
        this.binding.title.setVisibility(0);
        this.binding.icon.setOnClickListener(null);
        this.binding.icon.setClickable(false);
        if (obj instanceof FavServiceResponse.PD.FavServiceData) {
            // For favourites, the service name goes in the subtitle and the description in the
            // title.
            this.binding.subtitle.setText(((FavServiceResponse.PD.FavServiceData) obj).getServiceName());
            this.binding.title.setText(((FavServiceResponse.PD.FavServiceData) obj).getDescription());
            LayoutInflater layoutInflater = serviceAdapter.getLayoutInflater();
            // Non-null by now, because the adapter sets it in onCreateViewHolder before any holder
            // exists.
            Intrinsics.checkNotNull(layoutInflater);
            Glide.with(layoutInflater.getContext()).load(((FavServiceResponse.PD.FavServiceData) obj).getImage()).into(this.binding.badge);
            // Each branch passes its own code, 0 to 5, so the click listener can tell which item
            // type it holds.
            this.binding.root.setOnClickListener(new ServiceClickListener(serviceAdapter, (FavServiceResponse.PD.FavServiceData) obj, 0));
            this.binding.icon.setOnClickListener(new BookmarkClickListener(serviceAdapter, i, (FavServiceResponse.PD.FavServiceData) obj, 0));
        } else if (obj instanceof RecentServiceResponse.PD.RecentData) {
            this.binding.subtitle.setText(((RecentServiceResponse.PD.RecentData) obj).getServiceName());
            this.binding.title.setText("");
            LayoutInflater layoutInflater = serviceAdapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater);
            Glide.with(layoutInflater.getContext()).load(((RecentServiceResponse.PD.RecentData) obj).getImage()).into(this.binding.badge);
            this.binding.root.setOnClickListener(new ServiceClickListener(serviceAdapter, (RecentServiceResponse.PD.RecentData) obj, 1));
        } else if (obj instanceof PopularServicesData) {
            // 8 is View.GONE, so popular services show no bookmark icon.
            this.binding.icon.setVisibility(8);
            String service_name = ((PopularServicesData) obj).getService_name();
            this.binding.subtitle.setText(service_name);
            this.binding.title.setText(((PopularServicesData) obj).getDept_name());
            LayoutInflater layoutInflater = serviceAdapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater);
            Glide.with(layoutInflater.getContext()).load(((PopularServicesData) obj).getDept_img()).into(this.binding.badge);
            this.binding.root.setOnClickListener(new ServiceClickListener(serviceAdapter, (PopularServicesData) obj, 2));
        } else if (obj instanceof NewServiceCardResponse.PD.ServiceCardData) {
            this.binding.subtitle.setText(((NewServiceCardResponse.PD.ServiceCardData) obj).getServiceName());
            // New service cards hide the title row entirely.
            this.binding.title.setVisibility(8);
            LayoutInflater layoutInflater = serviceAdapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater);
            Glide.with(layoutInflater.getContext()).load(((NewServiceCardResponse.PD.ServiceCardData) obj).getImage()).into(this.binding.badge);
            this.binding.root.setOnClickListener(new ServiceClickListener(serviceAdapter, (NewServiceCardResponse.PD.ServiceCardData) obj, 3));
        } else if (obj instanceof ServiceData) {
            this.binding.subtitle.setText(((ServiceData) obj).getServiceName());
            this.binding.title.setText(((ServiceData) obj).getMulticatname());
            // The icon image and its spoken description both follow the bookmark flag, so they
            // always change together.
            if (((ServiceData) obj).getServiceIsBookmarked()) {
                this.binding.icon.setImageResource(2131231820);
                this.binding.icon.setContentDescription(this.binding.getRoot().getContext()
                        .getString(2132019630, ((ServiceData) obj).getServiceName(), this.binding.getRoot().getContext().getString(2132017341)));
            } else {
                this.binding.icon.setImageResource(2131231959);
                this.binding.icon.setContentDescription(this.binding.getRoot().getContext().getString(2132019651));
            }
            LayoutInflater layoutInflater = serviceAdapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater);
            Glide.with(layoutInflater.getContext()).load(((ServiceData) obj).getImage()).into(this.binding.badge);
            this.binding.root.setOnClickListener(new ServiceClickListener(serviceAdapter, (ServiceData) obj, 4));
            // The bookmark mode here is 1, and 2 for ServiceCardData; BookmarkClickListener treats
            // all modes alike.
            this.binding.icon.setOnClickListener(new BookmarkClickListener(serviceAdapter, i, (ServiceData) obj, 1));
        } else if (obj instanceof ServiceCardData) {
            this.binding.subtitle.setText(((ServiceCardData) obj).getServiceName());
            this.binding.title.setText(((ServiceCardData) obj).getCategoryName());
            if (((ServiceCardData) obj).getServiceIsBookmarked()) {
                this.binding.icon.setImageResource(2131231820);
                this.binding.icon.setContentDescription(this.binding.getRoot().getContext()
                        .getString(2132019630, ((ServiceCardData) obj).getServiceName(), this.binding.getRoot().getContext().getString(2132017341)));
            } else {
                this.binding.icon.setImageResource(2131231959);
                this.binding.icon.setContentDescription(this.binding.getRoot().getContext().getString(2132019651));
            }
            LayoutInflater layoutInflater = serviceAdapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater);
            Glide.with(layoutInflater.getContext()).load(((ServiceCardData) obj).getImage()).into(this.binding.badge);
            this.binding.root.setOnClickListener(new ServiceClickListener(serviceAdapter, (ServiceCardData) obj, 5));
            this.binding.icon.setOnClickListener(new BookmarkClickListener(serviceAdapter, i, (ServiceCardData) obj, 2));
        }
    }
}
