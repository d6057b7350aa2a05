/*
 * A state holding the init response. Two instances are equal when their responses are equal, and
 * the hash code is the response's own hash code.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInitSuccess extends TorvoLinState {

    public final TorvoLinInitResponse response;

    /**
     * Rejects a null response up front, so equals, hashCode and toString never meet a null field.
     */
    public LoginInitSuccess(TorvoLinInitResponse response) {
        super(null);
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginInitSuccess)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.response, ((LoginInitSuccess) other).response)) {
            return false;
        }
        return true;
    }

    public final TorvoLinInitResponse getResponse() {
        return this.response;
    }

    @Override
    public int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public String toString() {
        // The bracketed text comes from the response's own toString.
        return "LoginInitSuccess(response=" + this.response + ")";
    }
}
