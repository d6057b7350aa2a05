/*
 * Immutable DeleteResult success case wrapping a non-null CoreApiCommonResponse, with equality and
 * hash taken from that response.
 */
package app.auth.result;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.CoreApiCommonResponse;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteSuccess extends DeleteResult {
    public final CoreApiCommonResponse response;

    public DeleteSuccess(CoreApiCommonResponse coreApiCommonResponse) {
        super(null);
        // Rejecting null here is what lets hashCode call response.hashCode without a check.
        Intrinsics.checkNotNullParameter(coreApiCommonResponse, "response");
        this.response = coreApiCommonResponse;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeleteSuccess) && Intrinsics.areEqual(this.response, ((DeleteSuccess) obj).response);
    }

    public final CoreApiCommonResponse getResponse() {
        return this.response;
    }

    public int hashCode() {
        return this.response.hashCode();
    }

    public String toString() {
        // The text uses the name OnDeleted instead of the class name, so it reads
        // OnDeleted(response=...).
        return "OnDeleted(response=" + this.response + ")";
    }
}
