/*
 * Configuration event carrying a page of issuers as Paging PagingData. Construction throws on
 * null, and equality, hashing and text all delegate to that single value.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class DoctypeIssuersLoaded extends ConfigEvent {
    /**
     * Required paging data; it is stored by reference and exposed unchanged through getIssuers.
     */
    public final androidx.paging.PagingData issuers;

    public DoctypeIssuersLoaded(androidx.paging.PagingData issuers) {
        super(null);
        Intrinsics.checkNotNullParameter(issuers, "issuers");
        this.issuers = issuers;
    }

    public final androidx.paging.PagingData getIssuers() {
        return this.issuers;
    }

    @Override
    public String toString() {
        return "DoctypeIssuersLoaded(issuers=" + this.issuers + ")";
    }

    @Override
    public int hashCode() {
        return this.issuers.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // A same-instance check returns true before the type check and the field comparison run.
        if (this == other) {
            return true;
        } else if (!(other instanceof DoctypeIssuersLoaded)) {
            return false;
        } else {
            DoctypeIssuersLoaded that = (DoctypeIssuersLoaded) other;
            return Intrinsics.areEqual(this.issuers, that.issuers);
        }
    }
}
