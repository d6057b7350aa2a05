/*
 * List row wrapping one ServiceData for the service directory. It passes the service id up to
 * ListItem, always reports the item_directory_service layout, and compares and hashes by the
 * wrapped ServiceData.
 */
package app.sidemenu.callbacks;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceItem
extends ListItem {
    public final ServiceData serviceData;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ServiceItem)) {
            return false;
        }
        ServiceItem serviceItem = (ServiceItem) object;
        // Equality delegates to ServiceData.equals, so two rows wrapping equal but distinct data
        // objects count as equal.
        return Intrinsics.areEqual(this.serviceData, serviceItem.serviceData);
    }

    public final ServiceData getServiceData() {
        return this.serviceData;
    }

    @Override
    public int hashCode() {
        return this.serviceData.hashCode();
    }

    /**
     * The same layout id is returned for every instance, whatever the wrapped data.
     */
    @Override
    public int layoutId() {
        return R.layout.item_directory_service;
    }

    @Override
    public String toString() {
        return "Service(serviceData=" + this.serviceData + ')';
    }

    public ServiceItem(ServiceData serviceData) {
        super(serviceData.getServiceId(), null);
        Intrinsics.checkNotNullParameter(serviceData, "serviceData");
        this.serviceData = serviceData;
    }
}
