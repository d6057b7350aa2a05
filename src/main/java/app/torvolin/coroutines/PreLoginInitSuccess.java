/*
 * Event carrying the TorvoLinInitResponse from a successful pre-login initialisation. The response
 * is required and is the sole input to equality, hashing and text.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvoLinInitResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PreLoginInitSuccess extends TorvoLinEvent {
    public final TorvoLinInitResponse response;

    public PreLoginInitSuccess(TorvoLinInitResponse response) {
        super(null);
        Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
    }

    public final TorvoLinInitResponse getResponse() {
        return this.response;
    }

    @Override
    public String toString() {
        return "PreLoginInitSuccess(response=" + this.response + ")";
    }

    @Override
    public int hashCode() {
        // Delegates to the response's own hashCode, which keeps it in step with equals, since
        // equals delegates to the response's equals.
        return this.response.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreLoginInitSuccess)) {
            return false;
        } else {
            PreLoginInitSuccess that = (PreLoginInitSuccess) other;
            return Intrinsics.areEqual(this.response, that.response);
        }
    }
}
