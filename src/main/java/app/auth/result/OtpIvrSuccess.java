/*
 * Immutable ProfileState success case wrapping a non-null IVRCallResponse. Equality and hash come
 * from that response. It has no getter, so readers use the public final field.
 */
package app.auth.result;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.IVRCallResponse;

import kotlin.jvm.internal.Intrinsics;

public final class OtpIvrSuccess extends ProfileState {
    public final IVRCallResponse ivrCallResponse;

    public OtpIvrSuccess(IVRCallResponse iVRCallResponse) {
        super(null);
        // A null response throws here, so hashCode can call ivrCallResponse.hashCode directly.
        Intrinsics.checkNotNullParameter(iVRCallResponse, "ivrCallResponse");
        this.ivrCallResponse = iVRCallResponse;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OtpIvrSuccess) && Intrinsics.areEqual(this.ivrCallResponse, ((OtpIvrSuccess) obj).ivrCallResponse);
    }

    public int hashCode() {
        return this.ivrCallResponse.hashCode();
    }

    public String toString() {
        // The text uses the name OtpIVRSuccess, with IVR in capitals.
        return "OtpIVRSuccess(ivrCallResponse=" + this.ivrCallResponse + ")";
    }
}
