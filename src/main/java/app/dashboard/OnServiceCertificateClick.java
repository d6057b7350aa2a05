/*
 * Event wrapping one required service tag, with value equality, hashing and a text form all based
 * on that tag.
 */
package app.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import kotlin.jvm.internal.Intrinsics;

public final class OnServiceCertificateClick extends DashboardEvent2 {
    public final ServiceTagData serviceTagData;

    public OnServiceCertificateClick(ServiceTagData serviceTagData2) {
        super(null);
        Intrinsics.checkNotNullParameter(serviceTagData2, "serviceTagData");
        this.serviceTagData = serviceTagData2;
    }

    public final ServiceTagData getServiceTagData() {
        return this.serviceTagData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnServiceCertificateClick)) {
            return false;
        }
        // Equal when the tag data is equal by ServiceTagData's own equals.
        if (!Intrinsics.areEqual(this.serviceTagData, ((OnServiceCertificateClick) obj).serviceTagData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the tag's own hash, which matches equals.
        return this.serviceTagData.hashCode();
    }

    @Override
    public String toString() {
        return "OnServiceCertificateClick(serviceTagData=" + this.serviceTagData + ")";
    }
}
