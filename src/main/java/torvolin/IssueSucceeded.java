/*
 * IssueState success carrying a non-null URI string; equality and hashing depend on the URI alone.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringHelpers;

public final class IssueSucceeded extends IssueState {
    public final String uri;

    public IssueSucceeded(String uri) {
        super((DefaultConstructorMarker) null);
        // A null URI is rejected before assignment, so every constructed instance has a URI and
        // getUri never returns null.
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    public final String getUri() {
        return this.uri;
    }

    @Override
    public int hashCode() {
        // Equal URIs give equal hashes; "a", for example, gives 97, the String's own hash.
        return this.uri.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IssueSucceeded)) {
            return false;
        }
        IssueSucceeded issueSucceeded = (IssueSucceeded) other;
        if (!Intrinsics.areEqual(this.uri, issueSucceeded.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("Issued(uri="), this.uri, ")");
    }
}
