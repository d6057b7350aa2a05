/*
 * Event carrying a clicked service tag mapping item; equality, hashing and the text form come from
 * that one required tag.
 */
package app.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import kotlin.jvm.internal.Intrinsics;

public final class OnServiceTagMappingItemClick extends BaseSingleton {
    public final ServiceTagData serviceTagData;

    public OnServiceTagMappingItemClick(ServiceTagData serviceTagData2) {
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
        if (!(obj instanceof OnServiceTagMappingItemClick)) {
            return false;
        }
        // Equal when the tag data is equal by ServiceTagData's own equals, not only when it is the
        // same instance.
        if (!Intrinsics.areEqual(this.serviceTagData, ((OnServiceTagMappingItemClick) obj).serviceTagData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the tag's own hash so equal events land in the same hash bucket.
        return this.serviceTagData.hashCode();
    }

    @Override
    public String toString() {
        return "OnServiceTagMappingItemClick(serviceTagData=" + this.serviceTagData + ")";
    }
}
