/*
 * Immutable ProfileResult success case wrapping a non-null WsCoreApiCommonResponse of
 * UpdateProfilePdData, with equality and hash delegated to that response.
 */
package app.auth.result;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.common.WsCoreApiCommonResponse;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.profile.UpdateProfilePdData;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdated extends ProfileResult {
    /**
     * The field is declared with the raw type. The constructor accepts only the
     * UpdateProfilePdData form, so the typed getter returns what was stored.
     */
    public final WsCoreApiCommonResponse response;

    public ProfileUpdated(WsCoreApiCommonResponse<UpdateProfilePdData> wsCoreApiCommonResponse) {
        super(null);
        // A null response throws here, which lets hashCode call response.hashCode directly.
        Intrinsics.checkNotNullParameter(wsCoreApiCommonResponse, "response");
        this.response = wsCoreApiCommonResponse;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ProfileUpdated) && Intrinsics.areEqual(this.response, ((ProfileUpdated) obj).response);
    }

    public final WsCoreApiCommonResponse<UpdateProfilePdData> getResponse() {
        return this.response;
    }

    public int hashCode() {
        return this.response.hashCode();
    }

    public String toString() {
        // The text uses the name Updated rather than the class name.
        return "Updated(response=" + this.response + ")";
    }
}
