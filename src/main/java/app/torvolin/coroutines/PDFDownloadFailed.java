/*
 * Refresh-token event describing a failed PDF download by an optional message resource id, an
 * optional text reason, or both. Either may be null, and equality, hashing and text treat null as
 * an ordinary value.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PDFDownloadFailed extends RefreshTokenEvent {
    public final Integer reasonRes;
    public final String reasonString;

    public PDFDownloadFailed(Integer reasonRes, String reasonString) {
        super(null);
        this.reasonRes = reasonRes;
        this.reasonString = reasonString;
    }

    /**
     * Default-argument constructor: bit 1 of mask forces reasonRes to null and bit 2 forces
     * reasonString to null, so mask 3 yields an event with neither reason. The marker is unused.
     */
    public PDFDownloadFailed(Integer reasonRes, String reasonString, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : reasonRes, (mask & 2) != 0 ? null : reasonString);
    }

    public final Integer getReasonRes() {
        return this.reasonRes;
    }

    public final String getReasonString() {
        return this.reasonString;
    }

    @Override
    public String toString() {
        return "PDFDownloadFailed(reasonRes=" + this.reasonRes + ", reasonString=" + this.reasonString + ")";
    }

    @Override
    public int hashCode() {
        Integer reasonRes = this.reasonRes;
        // Combines the fields as hash(reasonRes) times 31 plus hash(reasonString), each null
        // counting as 0. For example, reasonRes 5 with no string gives 5*31+0 = 155.
        int result = (reasonRes == null ? 0 : reasonRes.hashCode()) * 31;
        String reasonString = this.reasonString;
        return result + (reasonString == null ? 0 : reasonString.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PDFDownloadFailed) {
                PDFDownloadFailed that = (PDFDownloadFailed) other;
                // Fields are checked in declaration order, and the first mismatch returns false.
                if (!Intrinsics.areEqual(this.reasonRes, that.reasonRes)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.reasonString, that.reasonString)) {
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
