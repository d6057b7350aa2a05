/*
 * Issuer-screen event for a failed PDF download. It holds an optional Integer reason resource and
 * an optional reason string, both allowed to be null and both part of equality.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PdfDownloadFailed extends IssuerScreenEvent {
    /**
     * Not null-checked, so either reason may be missing.
     */
    public final Integer reasonRes;
    public final String reasonString;

    public PdfDownloadFailed(Integer reasonRes, String reasonString) {
        super(null);
        this.reasonRes = reasonRes;
        this.reasonString = reasonString;
    }

    // Default-argument constructor: each set mask bit replaces that argument with null
    public PdfDownloadFailed(Integer reasonRes, String reasonString, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 nulls reasonRes and bit 2 nulls reasonString. For example, mask 1 with (7,
        // "err") yields (null, "err").
        this((mask & 1) != 0 ? null : reasonRes, (mask & 2) != 0 ? null : reasonString);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof PdfDownloadFailed)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.reasonRes, ((PdfDownloadFailed)other).reasonRes)) {
                return false;
            }

            // Compared after reasonRes; both must match, and two nulls count as equal.
            if(!Intrinsics.areEqual(this.reasonString, ((PdfDownloadFailed)other).reasonString)) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public int hashCode() {
        Integer reasonRes = this.reasonRes;
        int stringHash = 0;
        // Nulls add 0, and the reasonRes hash is scaled by 31.
        int result = (reasonRes == null ? 0 : reasonRes.hashCode()) * 0x1F;
        String reasonString = this.reasonString;
        if(reasonString != null) {
            stringHash = reasonString.hashCode();
        }

        // Example: reasonRes null and reasonString "a" give 0+97 = 97.
        return result + stringHash;
    }

    @Override
    public String toString() {
        // The label reads PDFDownloadFailed rather than the exact class name, which matters when
        // searching logs.
        return "PDFDownloadFailed(reasonRes=" + this.reasonRes + ", reasonString=" + this.reasonString + ")";
    }
}
