/*
 * Issuer-screen event carrying the downloaded PDF's Document, with equality, hash and text derived
 * from that document.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.internal.Intrinsics;


public final class PdfDownloaded extends IssuerScreenEvent {
    public final Document document;

    public PdfDownloaded(Document document) {
        super(null);
        // A null document throws, so the getter never returns null.
        Intrinsics.checkNotNullParameter(document, "document");
        this.document = document;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof PdfDownloaded)) {
                return false;
            }

            // Equality is Document.equals through areEqual.
            if(!Intrinsics.areEqual(this.document, ((PdfDownloaded)other).document)) {
                return false;
            }

            return true;
        }

        return true;
    }

    public final Document getDocument() {
        return this.document;
    }

    @Override
    public int hashCode() {
        // Hash from document only, consistent with equals.
        return this.document.hashCode();
    }

    @Override
    public String toString() {
        return "PDFDownloaded(document=" + this.document + ")";
    }
}
