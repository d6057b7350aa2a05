/*
 * FetchResult success carrying a message, a document and a URI string, all required non-null; the
 * fields are public with no getters, and equality covers all three.
 */
package torvolin;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringHelpers;

public final class FetchSuccess extends FetchResult {
    public final Document doc;
    public final String msg;
    public final String uri;

    public FetchSuccess(String msg, Document doc, String uri) {
        super((DefaultConstructorMarker) null);
        // The three checks run in parameter order before any assignment, so the exception names
        // the first null argument found.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(doc, "doc");
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.msg = msg;
        this.doc = doc;
        this.uri = uri;
    }

    @Override
    public int hashCode() {
        // Fields fold left to right with 31 as the multiplier: hash = (msg * 31 + doc) * 31 + uri,
        // so the message carries the largest weight, and the int arithmetic wraps silently on
        // overflow.
        return (((this.msg.hashCode() * 31) + this.doc.hashCode()) * 31) + this.uri.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FetchSuccess)) {
            return false;
        }
        FetchSuccess fetchSuccess = (FetchSuccess) other;
        if (!Intrinsics.areEqual(this.msg, fetchSuccess.msg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doc, fetchSuccess.doc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, fetchSuccess.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("Success(msg=").append(this.msg).append(", doc=").append(this.doc).append(", uri="), this.uri, ")");
    }
}
