/*
 * Binds one service row from the adapter's mixed list and chooses the text, badge image and click
 * behaviour by the record's runtime type. Four record types are handled: favourites, recent
 * services, popular services and service cards. Each sets the subtitle and title, loads the badge
 * with Glide and attaches a row click listener whose kind matches that type. Only favourites make
 * the small icon clickable, through a FilterClickListener with kind 5 that also receives the row
 * position.
 */
package services;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.FavServiceResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.NewServiceCardResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.RecentServiceResponse;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.IconTextItemBinding;
import app.calranix.FilterClickListener;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {


    public final IconTextItemBinding binding;
    public final ServiceAdapter adapter;

    public ServiceViewHolder(ServiceAdapter serviceAdapter, IconTextItemBinding iconTextItemBinding) {
        super(iconTextItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(iconTextItemBinding, "binding");
        this.adapter = serviceAdapter;
        this.binding = iconTextItemBinding;
    }

    public final void onBind(int i) {
        final ServiceAdapter serviceAdapter = this.adapter;
        final Object obj = serviceAdapter.getServiceList().get(i);
        // Rows are recycled, so the title visibility and the icon click are reset first. Without
        // this, a hidden title or a favourite's icon action from the row's previous item would
        // carry over.
        this.binding.title.setVisibility(View.VISIBLE);
        this.binding.icon.setOnClickListener(null);
        this.binding.icon.setClickable(false);
        if (obj instanceof FavServiceResponse.PD.FavServiceData) {

            this.binding.subtitle.setText(((FavServiceResponse.PD.FavServiceData) obj).getServiceName());
            // The service name goes into subtitle and the description into title.
            this.binding.title.setText(((FavServiceResponse.PD.FavServiceData) obj).getDescription());

                   // The inflater exists here because this holder was built by onCreateViewHolder,
                   // which creates it. Glide takes its context from it.
                   LayoutInflater layoutInflater = serviceAdapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater);
            Glide.with(layoutInflater.getContext()).load(((FavServiceResponse.PD.FavServiceData) obj).getImage()).into(this.binding.badge);

            binding.root.setOnClickListener(new ServiceItemClickListener(serviceAdapter, (FavServiceResponse.PD.FavServiceData) obj, 0));
            // Favourites are the only type given an icon action.
            binding.icon.setOnClickListener(new FilterClickListener(serviceAdapter, i, (FavServiceResponse.PD.FavServiceData) obj, 5));
        } else if (obj instanceof RecentServiceResponse.PD.RecentData) {

            this.binding.subtitle.setText(((RecentServiceResponse.PD.RecentData) obj).getServiceName());
            // Recent records have no description, so the title is blanked rather than left from a
            // recycled row.
            this.binding.title.setText("");

            LayoutInflater layoutInflater2 = serviceAdapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater2);
            Glide.with(layoutInflater2.getContext()).load(((RecentServiceResponse.PD.RecentData) obj).getImage()).into(this.binding.badge);

            binding.root.setOnClickListener(new ServiceItemClickListener(serviceAdapter, (RecentServiceResponse.PD.RecentData) obj, 1));
        } else if (obj instanceof PopularServicesData) {

            this.binding.subtitle.setText(((PopularServicesData) obj).getService_name());
            // Popular services show the department name as the title and the department image as
            // the badge.
            this.binding.title.setText(((PopularServicesData) obj).getDept_name());

            LayoutInflater layoutInflater3 = serviceAdapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater3);
            Glide.with(layoutInflater3.getContext()).load(((PopularServicesData) obj).getDept_img()).into(this.binding.badge);

            binding.root.setOnClickListener(new ServiceItemClickListener(serviceAdapter, (PopularServicesData) obj, 2));
        } else if (obj instanceof NewServiceCardResponse.PD.ServiceCardData) {

            this.binding.subtitle.setText(((NewServiceCardResponse.PD.ServiceCardData) obj).getServiceName());
            // Service cards hide the title entirely; the reset at the top of onBind shows it again
            // for the other types.
            this.binding.title.setVisibility(View.GONE);

            LayoutInflater layoutInflater4 = serviceAdapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater4);
            Glide.with(layoutInflater4.getContext()).load(((NewServiceCardResponse.PD.ServiceCardData) obj).getImage()).into(this.binding.badge);

            binding.root.setOnClickListener(new ServiceItemClickListener( serviceAdapter, (NewServiceCardResponse.PD.ServiceCardData) obj, 3));
        }
    }
}
