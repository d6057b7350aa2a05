/*
 * ReadResult success carrying a message, a document and its URI string, all required non-null;
 * equals compares the three in turn and hashCode folds them, while the getters expose only the
 * document and the URI.
 */
package torvolin;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringHelpers;

public final class ReadSucceeded extends ReadResult {
    public final Document doc;
    public final String msg;
    public final String uri;

    public ReadSucceeded(String msg, Document doc, String uri) {
        super((DefaultConstructorMarker) null);
        // Checks run in parameter order before any field is set, so the exception names the first
        // null argument.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(doc, "doc");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.msg = msg;
        this.doc = doc;
        this.uri = uri;
    }

    public final Document getDoc() {
        return this.doc;
    }

    public final String getUri() {
        return this.uri;
    }

    @Override
    public int hashCode() {
        // Computed as (msg * 31 + doc) * 31 + uri; for field hashes 1, 2 and 3 that is (31 + 2) *
        // 31 + 3 = 1026.
        return (((this.msg.hashCode() * 31) + this.doc.hashCode()) * 31) + this.uri.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadSucceeded)) {
            return false;
        }
        ReadSucceeded readSucceeded = (ReadSucceeded) other;
        // Fields are compared message first, and the check stops at the first mismatch.
        if (!Intrinsics.areEqual(this.msg, readSucceeded.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doc, readSucceeded.doc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, readSucceeded.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("Success(msg=").append(this.msg).append(", doc=").append(this.doc).append(", uri="), this.uri, ")");
    }
}
