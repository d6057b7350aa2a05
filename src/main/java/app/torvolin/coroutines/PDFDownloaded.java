/*
 * Refresh-token event announcing a downloaded PDF for the given Document. The document must be
 * non-null and is the only value compared, hashed and printed.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import kotlin.jvm.internal.Intrinsics;

public final class PDFDownloaded extends RefreshTokenEvent {

    public final Document doc;

    public PDFDownloaded(Document doc) {
        super(null);

        Intrinsics.checkNotNullParameter(doc, "doc");
        // The document is held by reference rather than copied, so the event reflects later
        // changes to that object.
        this.doc = doc;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PDFDownloaded) {
                PDFDownloaded that = (PDFDownloaded) other;
                if (Intrinsics.areEqual(this.doc, that.doc)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final Document getDoc() {
        return this.doc;
    }

    @Override
    public int hashCode() {
        return this.doc.hashCode();
    }

    @Override
    public String toString() {
        return "PDFDownloaded(doc=" + this.doc + ")";
    }

}
