/*
 * An issuer-screen event carrying a rendered Bitmap, which must not be null. Equality and hashing
 * defer entirely to that bitmap.
 */
package app.torvolin.coroutines;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class PDFRetrieved extends IssuerScreenEvent {

    public final Bitmap pdf;

    public PDFRetrieved(Bitmap pdf) {
        super(null);
        Intrinsics.checkNotNullParameter(pdf, "pdf");
        this.pdf = pdf;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PDFRetrieved)) {
            return false;
        }

        // The bitmap is the only state, so it alone decides equality.
        if (!Intrinsics.areEqual(this.pdf, ((PDFRetrieved) other).pdf)) {
            return false;
        }
        return true;
    }

    public final Bitmap getPdf() {
        return this.pdf;
    }

    @Override
    public int hashCode() {
        return this.pdf.hashCode();
    }

    @Override
    public String toString() {
        return "PDFRetrieved(pdf=" + this.pdf + ")";
    }
}
