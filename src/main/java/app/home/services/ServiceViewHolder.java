/*
 * Fills one card row from the item at a given position in the adapter's list, branching on the
 * item's runtime class. Each of the three known classes sets the row and icon content descriptions
 * and the title, and then shows or hides the subtitle. It also loads an image with Glide using the
 * context of the adapter's inflater. Last, it attaches a ServiceCardClickListener whose card type
 * code tells it how to cast the item. An item of any other class leaves the row as it was,
 * including any listener from an earlier bind.
 */
package app.home.services;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.NewServiceCardResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.CardRowBinding;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final CardRowBinding binding;
    public final HomeServiceAdapter adapter;

    public ServiceViewHolder(HomeServiceAdapter adapter, CardRowBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");

        this.adapter = adapter;
        this.binding = binding;
    }

    public final void onBind(int position) {
        // Read straight from the list, so position must be in bounds; getItemCount caps rows at
        // three, so only the first three items are ever read.
        Object service = adapter.getServiceList().get(position);
        Intrinsics.checkNotNullExpressionValue(service, "serviceList[position]");

        if (service instanceof PopularServicesData) {
            String contentDesc;

            View root = this.binding.getRoot();
            Context context = this.binding.getRoot().getContext();

            // The row description formats a string resource with the service name first and the
            // department name second.
            Object[] formatArgs = new Object[2];
            formatArgs[0] = ((PopularServicesData) service).getService_name();
            formatArgs[1] = ((PopularServicesData) service).getDept_name();
            contentDesc = context.getString(2132019630, formatArgs);

            root.setContentDescription(contentDesc);
            this.binding.titleText.setText(((PopularServicesData) service).getService_name());
            // The icon reuses the title text just set as its description.
            this.binding.iconView.setContentDescription(this.binding.titleText.getText().toString());

            AppCompatTextView appCompatTextView = this.binding.subtitleText;
            appCompatTextView.setText(((PopularServicesData) service).getDept_name());
            // Set explicitly because a recycled holder may have had the subtitle hidden by the
            // NewServiceCardResponse branch.
            appCompatTextView.setVisibility(View.VISIBLE);
            LayoutInflater inflater = adapter.getLayoutInflater();
            // Relies on onCreateViewHolder having already set the adapter's inflater; a null one
            // throws here.
            Intrinsics.checkNotNull(inflater);
            Glide.with(inflater.getContext())
                .load(((PopularServicesData) service).getDept_img())
                .into(this.binding.iconView);

            // Type 0 makes the listener cast the item to PopularServicesData; the new listener
            // replaces any listener from an earlier bind.
            ServiceCardClickListener listener =
                new ServiceCardClickListener(adapter, (PopularServicesData) service, 0);
            this.binding.rootLayout.setOnClickListener(listener);

        } else if (service instanceof NewServiceCardResponse.PD.ServiceCardData) {
            View root = this.binding.getRoot();
            root.setContentDescription(((NewServiceCardResponse.PD.ServiceCardData) service).getServiceName());
            binding.titleText.setText(((NewServiceCardResponse.PD.ServiceCardData) service).getServiceName());
            // GONE, so the subtitle takes no space in these cards.
            binding.subtitleText.setVisibility(View.GONE);

            this.binding.iconView.setContentDescription(this.binding.titleText.getText().toString());

            LayoutInflater inflater = adapter.getLayoutInflater();
            Intrinsics.checkNotNull(inflater);
            Glide.with(inflater.getContext())
                .load(((NewServiceCardResponse.PD.ServiceCardData) service).getImage())
                .into(binding.iconView);

            // Type 1 matches the NewServiceCardResponse.PD.ServiceCardData cast in
            // ServiceCardClickListener.
            ServiceCardClickListener listener =
                new ServiceCardClickListener(
                    adapter,
                    (NewServiceCardResponse.PD.ServiceCardData) service,
                    1
                );
            this.binding.rootLayout.setOnClickListener(listener);

        } else if (service instanceof ServiceCardData) {
            this.binding.getRoot().setContentDescription(((ServiceCardData) service).getServiceName());
            this.binding.titleText.setText(((ServiceCardData) service).getServiceName());
            this.binding.iconView.setContentDescription(this.binding.titleText.getText().toString());
            // A null category leaves the visible subtitle empty, since setText treats null as
            // empty text.
            this.binding.subtitleText.setText(((ServiceCardData) service).getCategoryName());
            this.binding.subtitleText.setVisibility(View.VISIBLE);

            LayoutInflater inflater = adapter.getLayoutInflater();
            Intrinsics.checkNotNull(inflater);
            Glide.with(inflater.getContext())
                .load(((ServiceCardData) service).getImage())
                .into(this.binding.iconView);

            // Type 2 reaches the default branch of ServiceCardClickListener, which casts the item
            // to the services ServiceCardData.
            ServiceCardClickListener listener =
                new ServiceCardClickListener(
                    adapter,
                    (ServiceCardData) service,
                    2
                );
            this.binding.rootLayout.setOnClickListener(listener);
        }
    }
}
