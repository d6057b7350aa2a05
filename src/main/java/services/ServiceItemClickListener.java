/*
 * Turns a tap on a service row into a call to the adapter's ServiceClickListener with the
 * service's name, URL, id and language. The record is stored as a plain Object, and kind tells
 * which record type it is. The cast made at tap time must match the one chosen by
 * ServiceViewHolder at bind time: 0 favourite, 1 recent, 2 popular, 3 service card.
 */
package services;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.FavServiceResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.NewServiceCardResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.RecentServiceResponse;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ServiceAdapter adapter;
    /**
     * Cast back to the type named by kind; a mismatched kind throws ClassCastException on tap.
     */
    public final Object service;

    public ServiceItemClickListener(ServiceAdapter adapter, Serializable service, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 1 read the same four getters from their records, while the popular and card
        // kinds use their own field names.
        switch (kind) {
            case 0: {
                ServiceAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Object service = this.service;
                Intrinsics.checkNotNullParameter(service, "$service");
                // Arguments follow the listener's order: name, URL, id, language.
                adapter.getClickListener().onItemClick(((FavServiceResponse.PD.FavServiceData) service).getServiceName(), ((FavServiceResponse.PD.FavServiceData) service).getUrl(), ((FavServiceResponse.PD.FavServiceData) service).getServiceId(), ((FavServiceResponse.PD.FavServiceData) service).getLang());
                return;
            }
            case 1: {
                ServiceAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Object service = this.service;
                Intrinsics.checkNotNullParameter(service, "$service");
                adapter.getClickListener().onItemClick(((RecentServiceResponse.PD.RecentData) service).getServiceName(), ((RecentServiceResponse.PD.RecentData) service).getUrl(), ((RecentServiceResponse.PD.RecentData) service).getServiceId(), ((RecentServiceResponse.PD.RecentData) service).getLang());
                return;
            }
            case 2: {
                ServiceAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Object service = this.service;
                Intrinsics.checkNotNullParameter(service, "$service");
                // A popular service carries no language; the empty one lets the web view take the
                // service's own.
                adapter.getClickListener().onItemClick(((PopularServicesData) service).getService_name(), ((PopularServicesData) service).getService_url(), ((PopularServicesData) service).getService_id(), "");
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, so the record must be a service card.
            // Its department URL is passed as the URL.
            default: {
                ServiceAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Object service = this.service;
                Intrinsics.checkNotNullParameter(service, "$service");
                ServiceClickListener clickListener = adapter.getClickListener();
                String serviceName = ((NewServiceCardResponse.PD.ServiceCardData)service).getServiceName();
                String deptUrl = ((NewServiceCardResponse.PD.ServiceCardData) service).getDept_url();
                String serviceId = ((NewServiceCardResponse.PD.ServiceCardData) service).getServiceId();
                String language = ((NewServiceCardResponse.PD.ServiceCardData) service).getLanguage();
                clickListener.onItemClick(serviceName,deptUrl, serviceId, language);
                return;
            }
        }
    }
}
