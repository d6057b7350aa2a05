/*
 * Event for a failure before login, described by an optional reason text, an optional message
 * resource, or neither. The overloads fill the missing values with null, and equality, hashing and
 * text accept nulls.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreLoginFailure extends TorvoLinEvent {
    public final String reason;
    public final Integer res;

    /** No reason and no message resource: the screen shows its generic failure text. */
    public PreLoginFailure() {
        this(null, null);
    }

    /**
     * Reason only; the resource slot is left null.
     */
    public PreLoginFailure(String reason) {
        this(reason, null);
    }

    public PreLoginFailure(String reason, Integer res) {
        super(null);
        this.reason = reason;
        this.res = res;
    }

    /**
     * Default-argument constructor: mask bit 1 nulls reason and bit 2 nulls res, so mask 1 keeps
     * only res. The marker is not used.
     */
    public PreLoginFailure(String reason, Integer res, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : reason, (mask & 2) != 0 ? null : res);
    }

    public final String getReason() {
        return this.reason;
    }

    public final Integer getRes() {
        return this.res;
    }

    @Override
    public String toString() {
        return "PreLoginFailure(reason=" + this.reason + ", res=" + this.res + ")";
    }

    @Override
    public int hashCode() {
        String reason = this.reason;
        // Computes reason's hash or 0, times 31, plus res's hash or 0. For example, no reason with
        // res 7 gives 0*31+7 = 7.
        int result = (reason == null ? 0 : reason.hashCode()) * 31;
        Integer res = this.res;
        return result + (res == null ? 0 : res.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PreLoginFailure) {
                PreLoginFailure that = (PreLoginFailure) other;
                // Each field must match through the null-safe Intrinsics.areEqual, so two failures
                // built with no arguments are equal.
                if (!Intrinsics.areEqual(this.reason, that.reason)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.res, that.res)) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }
}
