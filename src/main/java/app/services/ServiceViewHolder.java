/*
 * Fills an icon-and-text service row from the adapter's filtered list, choosing fields by the
 * item's runtime type: favourites, recents, popular services, new service cards, ServiceData and
 * ServiceCardData. Each branch sets the subtitle and title, loads the image into badge with Glide
 * using the adapter's cached LayoutInflater context, and attaches a ServiceClickListener to the
 * row, tagged 0 to 5 by type. Only favourites, ServiceData and ServiceCardData also get a
 * BookmarkClickListener on the icon. The last two of these pick the icon image and its spoken
 * description from the bookmark flag.
 */
package app.services;

import android.view.LayoutInflater;
import android.view.View;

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

    public final void onBind(int position) {
        ServiceAdapter serviceAdapter = this.adapter;
        // This is the same list getItemCount counts, so the position indexes a shown item.
        Object item = serviceAdapter.getFilteredServiceList().get(position);
        // Rows are recycled, so changes made by earlier binds are undone first: the
        // new-service-card branch hides title, and the bookmark branches set an icon listener.
        this.binding.title.setVisibility(View.VISIBLE);
        this.binding.icon.setOnClickListener(null);
        // Order matters: setting a listener makes a View clickable again, so the bookmark branches
        // below re-enable the icon while the other branches leave it inert.
        this.binding.icon.setClickable(false);
        // An item of none of the six types gets only the resets above and keeps the text, image
        // and row listener from its previous bind.
        if (item instanceof FavServiceResponse.PD.FavServiceData) {
            this.binding.subtitle.setText(((FavServiceResponse.PD.FavServiceData) item).getServiceName());
            this.binding.title.setText(((FavServiceResponse.PD.FavServiceData) item).getDescription());
            LayoutInflater layoutInflater = serviceAdapter.getLayoutInflater();
            // Set by onCreateViewHolder, which runs before any bind of this holder.
            Intrinsics.checkNotNull(layoutInflater);
            Glide.with(layoutInflater.getContext()).load(((FavServiceResponse.PD.FavServiceData) item).getImage()).into(this.binding.badge);
            // The last argument tags the item type for ServiceClickListener: 0 favourite, 1
            // recent, 2 popular, 3 new service card, 4 ServiceData, 5 ServiceCardData.
            this.binding.root.setOnClickListener(new ServiceClickListener(serviceAdapter, (FavServiceResponse.PD.FavServiceData) item, 0));
            // Bookmark mode 0; the position is captured now, so it is the position at bind time.
            this.binding.icon.setOnClickListener(new BookmarkClickListener(serviceAdapter, position, (FavServiceResponse.PD.FavServiceData) item, 0));
        } else if (item instanceof RecentServiceResponse.PD.RecentData) {
            this.binding.subtitle.setText(((RecentServiceResponse.PD.RecentData) item).getServiceName());
            // Recent rows show no title text; blanking it clears text left over from a recycled
            // row.
            this.binding.title.setText("");
            LayoutInflater layoutInflater = serviceAdapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater);
            Glide.with(layoutInflater.getContext()).load(((RecentServiceResponse.PD.RecentData) item).getImage()).into(this.binding.badge);
            this.binding.root.setOnClickListener(new ServiceClickListener(serviceAdapter, (RecentServiceResponse.PD.RecentData) item, 1));
        } else if (item instanceof PopularServicesData) {
            // Popular services show no bookmark icon.
            this.binding.icon.setVisibility(View.GONE);
            this.binding.subtitle.setText(((PopularServicesData) item).getService_name());
            this.binding.title.setText(((PopularServicesData) item).getDept_name());
            LayoutInflater layoutInflater = serviceAdapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater);
            Glide.with(layoutInflater.getContext()).load(((PopularServicesData) item).getDept_img()).into(this.binding.badge);
            this.binding.root.setOnClickListener(new ServiceClickListener(serviceAdapter, (PopularServicesData) item, 2));
        } else if (item instanceof NewServiceCardResponse.PD.ServiceCardData) {
            this.binding.subtitle.setText(((NewServiceCardResponse.PD.ServiceCardData) item).getServiceName());
            // Hidden rather than cleared; the VISIBLE reset at the start of onBind restores it
            // when the view is reused.
            this.binding.title.setVisibility(View.GONE);
            LayoutInflater layoutInflater = serviceAdapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater);
            Glide.with(layoutInflater.getContext()).load(((NewServiceCardResponse.PD.ServiceCardData) item).getImage()).into(this.binding.badge);
            this.binding.root.setOnClickListener(new ServiceClickListener(serviceAdapter, (NewServiceCardResponse.PD.ServiceCardData) item, 3));
        } else if (item instanceof ServiceData) {
            this.binding.subtitle.setText(((ServiceData) item).getServiceName());
            this.binding.title.setText(((ServiceData) item).getMulticatname());
            // The bookmark flag picks both the icon drawable and its content description; the
            // bookmarked description is a formatted string that takes the service name and a
            // second string resource.
            if (((ServiceData) item).getServiceIsBookmarked()) {
                this.binding.icon.setImageResource(2131231820);
                this.binding.icon.setContentDescription(this.binding.getRoot().getContext()
                        .getString(2132019630, ((ServiceData) item).getServiceName(), this.binding.getRoot().getContext().getString(2132017341)));
            } else {
                this.binding.icon.setImageResource(2131231959);
                this.binding.icon.setContentDescription(this.binding.getRoot().getContext().getString(2132019651));
            }
            LayoutInflater layoutInflater = serviceAdapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater);
            Glide.with(layoutInflater.getContext()).load(((ServiceData) item).getImage()).into(this.binding.badge);
            this.binding.root.setOnClickListener(new ServiceClickListener(serviceAdapter, (ServiceData) item, 4));
            // Bookmark mode 1 marks a ServiceData item.
            this.binding.icon.setOnClickListener(new BookmarkClickListener(serviceAdapter, position, (ServiceData) item, 1));
        } else if (item instanceof ServiceCardData) {
            this.binding.subtitle.setText(((ServiceCardData) item).getServiceName());
            this.binding.title.setText(((ServiceCardData) item).getCategoryName());
            // Same icon and description logic as the ServiceData branch, using this card's name.
            if (((ServiceCardData) item).getServiceIsBookmarked()) {
                this.binding.icon.setImageResource(2131231820);
                this.binding.icon.setContentDescription(this.binding.getRoot().getContext()
                        .getString(2132019630, ((ServiceCardData) item).getServiceName(), this.binding.getRoot().getContext().getString(2132017341)));
            } else {
                this.binding.icon.setImageResource(2131231959);
                this.binding.icon.setContentDescription(this.binding.getRoot().getContext().getString(2132019651));
            }
            LayoutInflater layoutInflater = serviceAdapter.getLayoutInflater();
            Intrinsics.checkNotNull(layoutInflater);
            Glide.with(layoutInflater.getContext()).load(((ServiceCardData) item).getImage()).into(this.binding.badge);
            this.binding.root.setOnClickListener(new ServiceClickListener(serviceAdapter, (ServiceCardData) item, 5));
            // Bookmark mode 2 marks a ServiceCardData item.
            this.binding.icon.setOnClickListener(new BookmarkClickListener(serviceAdapter, position, (ServiceCardData) item, 2));
        }
    }
}
