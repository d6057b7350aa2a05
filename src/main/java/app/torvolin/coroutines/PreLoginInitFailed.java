/*
 * Event reporting that pre-login initialisation failed, with an optional reason. A null reason is
 * allowed and treated as a value in equality, hashing and text.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreLoginInitFailed extends TorvoLinEvent {
    public final String reason;

    /**
     * Reason-less failure; every such instance equals every other and hashes to 0.
     */
    public PreLoginInitFailed() {
        this(null);
    }

    public PreLoginInitFailed(String reason) {
        super(null);
        this.reason = reason;
    }

    /**
     * Default-argument constructor: mask bit 1 replaces reason with null, and otherwise reason
     * passes through. The marker is ignored.
     */
    public PreLoginInitFailed(String reason, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : reason);
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public String toString() {
        return "PreLoginInitFailed(reason=" + this.reason + ")";
    }

    @Override
    public int hashCode() {
        return this.reason == null ? 0 : this.reason.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreLoginInitFailed)) {
            return false;
        } else {
            PreLoginInitFailed that = (PreLoginInitFailed) other;
            return Intrinsics.areEqual(this.reason, that.reason);
        }
    }
}
