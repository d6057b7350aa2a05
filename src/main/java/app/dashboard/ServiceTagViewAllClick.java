/*
 * Value-style action carrying the service tag whose view-all link was clicked. Equality and hash
 * depend only on serviceTagData, so two clicks on equal tags compare equal; the text form labels
 * it OnServiceTagMappingViewAllClick.
 */
package app.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceTagViewAllClick extends BaseSingleton {
    public final ServiceTagData serviceTagData;

    public final ServiceTagData getServiceTagData() {
        return this.serviceTagData;
    }

    public ServiceTagViewAllClick(ServiceTagData serviceTagData) {
        super(null);
        // A null tag is rejected here, which lets hashCode call serviceTagData.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(serviceTagData, "serviceTagData");
        this.serviceTagData = serviceTagData;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ServiceTagViewAllClick))
            return false;
        ServiceTagViewAllClick otherClick = (ServiceTagViewAllClick)other;
        return !Intrinsics.areEqual(this.serviceTagData, otherClick.serviceTagData) ? false : true;
    }

    public int hashCode() {
        return this.serviceTagData.hashCode();
    }

    public String toString() {
        return "OnServiceTagMappingViewAllClick(serviceTagData=" + this.serviceTagData + ')';
    }
}
