/*
 * Issue event holding the URI string of an issued document. Equality and hashing go by that
 * string.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringHelpers;

public final class DocumentIssued extends IssueEvent {
    public final String uri;

    public DocumentIssued(String uri) {
        super(null);
        // A null uri throws here, so hashCode and toString never see null.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof DocumentIssued)) {
                return false;
            }

            // Two events are equal when their URIs are equal strings, case-sensitive as
            // String.equals is.
            if(!Intrinsics.areEqual(this.uri, ((DocumentIssued)other).uri)) {
                return false;
            }

            return true;
        }

        return true;
    }

    public final String getUri() {
        return this.uri;
    }

    @Override
    public int hashCode() {
        // The hash is the URI string's own hash, in step with equals.
        return this.uri.hashCode();
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("DocumentIssued(uri="), this.uri, ")");
    }
}
