/*
 * Result event that bundles a service tag with two lists of tag mappings, the available ones and
 * the upcoming ones. ServiceTagMappingEmitter builds it and supplies empty lists when the result
 * is missing, so both lists are non-null but may be empty. Equality and hashing cover all three
 * fields.
 */
package app.dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagMappingData;

import java.util.List;


import app.util3.CodeUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class OnServiceMappingResponse extends DashboardEvent2 {
    /**
     * The raw-typed fields are exposed through getters typed as lists of ServiceTagMappingData;
     * the lists are stored as passed, not copied.
     */
    public final List serviceMappingResponse;
    public final ServiceTagData serviceTagData;
    public final List upcomingServiceMappingResponse;

    public OnServiceMappingResponse(ServiceTagData serviceTagData, List<ServiceTagMappingData> serviceMappingResponse, List<ServiceTagMappingData> upcomingServiceMappingResponse) {
        super(null);
        Intrinsics.checkNotNullParameter(serviceTagData, "serviceTagData");
        Intrinsics.checkNotNullParameter(serviceMappingResponse, "serviceMappingResponse");
        Intrinsics.checkNotNullParameter(upcomingServiceMappingResponse, "upcomingServiceMappingResponse");
        this.serviceTagData = serviceTagData;
        this.serviceMappingResponse = serviceMappingResponse;
        this.upcomingServiceMappingResponse = upcomingServiceMappingResponse;
    }

    public final ServiceTagData getServiceTagData() {
        return this.serviceTagData;
    }

    public final List<ServiceTagMappingData> getServiceMappingResponse() {
        return this.serviceMappingResponse;
    }

    public final List<ServiceTagMappingData> getUpcomingServiceMappingResponse() {
        return this.upcomingServiceMappingResponse;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnServiceMappingResponse)) {
            return false;
        }
        OnServiceMappingResponse onServiceMappingResponse = (OnServiceMappingResponse) obj;
        if (!Intrinsics.areEqual(this.serviceTagData, onServiceMappingResponse.serviceTagData)) {
            return false;
        }
        // List equality is element by element and depends on order, so the same mappings in a
        // different order make two events unequal.
        if (!Intrinsics.areEqual(this.serviceMappingResponse, onServiceMappingResponse.serviceMappingResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upcomingServiceMappingResponse, onServiceMappingResponse.upcomingServiceMappingResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines as (tag * 31 + mappings) * 31 + upcoming: hashes of 1, 2 and 3 give (31 + 2) *
        // 31 + 3 = 1026.
        return this.upcomingServiceMappingResponse.hashCode() + (this.serviceMappingResponse.hashCode() + this.serviceTagData.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OnServiceMappingResponse(serviceTagData=");
        sb.append(this.serviceTagData);
        sb.append(", serviceMappingResponse=");
        sb.append(this.serviceMappingResponse);
        sb.append(", upcomingServiceMappingResponse=");
        // The upcoming list and the closing parenthesis go to CodeUtilsKt.appendListAndString for
        // the final string.
        return CodeUtilsKt.appendListAndString(sb, this.upcomingServiceMappingResponse, ")");
    }
}
