/*
 * Immutable event pairing a service with an action URL, compared by value: equality needs both the
 * service and the URL to match, and the hash combines them.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

import kotlin.jvm.internal.Intrinsics;

public final class BannerServiceClickEvent extends DashboardEvent {
    public final String actionUrl;
    public final ServiceData serviceData;

    public BannerServiceClickEvent(ServiceData serviceData, String actionUrl) {
        super(null);
        // Both arguments are rejected when null before any field is set, so equals and hashCode
        // can use them directly.
        Intrinsics.checkNotNullParameter(serviceData, "serviceData");
        Intrinsics.checkNotNullParameter(actionUrl, "actionUrl");
        this.serviceData = serviceData;
        this.actionUrl = actionUrl;
    }

    public ServiceData getServiceData() {
        return this.serviceData;
    }

    public String getActionUrl() {
        return this.actionUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerServiceClickEvent)) {
            return false;
        }
        BannerServiceClickEvent onBannerServiceClick = (BannerServiceClickEvent) obj;
        if (!Intrinsics.areEqual(this.serviceData, onBannerServiceClick.serviceData)) {
            return false;
        }
        return Intrinsics.areEqual(this.actionUrl, onBannerServiceClick.actionUrl);
    }

    public int hashCode() {
        // Combines the two hashes with multiplier 31; for example, service hash 2 and URL hash 5
        // give 2*31+5=67, and overflow wraps.
        return (this.serviceData.hashCode() * 31) + this.actionUrl.hashCode();
    }

    @Override
    public String toString() {
        return "OnBannerServiceClick(serviceData=" + this.serviceData + ", actionUrl=" + this.actionUrl + ")";
    }
}
