/*
 * Handles a tap on a service card by turning the card's item into calls on the adapter's
 * ServiceActionListener. The holder that builds it passes the item along with a cardType code that
 * names the item's class: 0 for PopularServicesData, 1 for
 * NewServiceCardResponse.PD.ServiceCardData, and any other value for the services ServiceCardData.
 * onClick casts the item according to that code. A code that does not match the item's actual
 * class therefore throws ClassCastException when the card is tapped, not when the listener is
 * built.
 */
package app.home.services;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.NewServiceCardResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class that is used to trigger events on each service list item to perform specific actions
 * like opening a web page.
 */
public final class ServiceCardClickListener implements View.OnClickListener {
    /**
     * Typed as Object and cast in onClick according to cardType.
     */
    public final Object item;
    public final HomeServiceAdapter adapter;
    public final int cardType;

    public ServiceCardClickListener(HomeServiceAdapter adapter, Serializable item, int cardType) {
        this.cardType = cardType;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (cardType) {
            case 0:
                HomeServiceAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Object item = this.item;
                Intrinsics.checkNotNullParameter(item, "$service");

                PopularServicesData popularService = (PopularServicesData) item;

                // Popular services report the tap through sendUserActivity before calling
                // openCommonWebForService; the other card types only call
                // openCommonWebForDepartment.
                adapter.getClickListener().sendUserActivity(
                    popularService.getDepttype(),
                    popularService.getService_name(),
                    popularService.getService_id(),
                    popularService.getDept_name(),
                    popularService.getDept_id()
                );

                adapter.getClickListener().openCommonWebForService(
                    popularService.getDepttype(),
                    popularService.getService_url(),
                    popularService.getDept_name(),
                    popularService.getDept_id(),
                    popularService.getService_url()
                );

                break;
            case 1:
                adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                Object newService = this.item;
                Intrinsics.checkNotNullParameter(newService, "$service");

                // New service cards pass an empty string in the last, role, position.
                adapter.getClickListener().openCommonWebForDepartment(
                    ((NewServiceCardResponse.PD.ServiceCardData) newService).getDept_url(),
                    ((NewServiceCardResponse.PD.ServiceCardData) newService).getServiceName(),
                    ((NewServiceCardResponse.PD.ServiceCardData) newService).getServiceId(),
                    ((NewServiceCardResponse.PD.ServiceCardData) newService).getLanguage(),
                    ""
                );

                break;
            // Any cardType other than 0 or 1 lands here, so the item must be a services
            // ServiceCardData.
            default:
                adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");

                Object oldService = this.item;
                Intrinsics.checkNotNullParameter(oldService, "$service");

                // A null category name is replaced by an empty string, so the listener never gets
                // null in the last argument.
                adapter.getClickListener().openCommonWebForDepartment(
                    ((ServiceCardData) oldService).getDept_url(),
                    ((ServiceCardData) oldService).getServiceName(),
                    ((ServiceCardData) oldService).getServiceId(),
                    ((ServiceCardData) oldService).getLanguage(),
                    ((ServiceCardData) oldService).getCategoryName() != null ?
                        ((ServiceCardData) oldService).getCategoryName() : ""
                );
        }
    }
}
