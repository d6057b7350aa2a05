/*
 * An IssuersResult that holds one PagingData object, declared with a raw type. Equality and
 * hashing both delegate to that object, so two results match exactly when their PagingData objects
 * are equal.
 */
package app.torvolin.coroutines;

import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IssuersLoaded extends IssuersResult {
    /**
     * A raw type, so the element type is not checked at compile time.
     */
    public final PagingData issuersPagingData;

    public IssuersLoaded(@NotNull PagingData issuersPagingData2) {
        super(null);
        // A null paging value throws before the field is set.
        Intrinsics.checkNotNullParameter(issuersPagingData2, "issuersPagingData");
        this.issuersPagingData = issuersPagingData2;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssuersLoaded)) {
            return false;
        }
        // Equality is whatever PagingData.equals decides for the two held objects.
        return Intrinsics.areEqual(this.issuersPagingData, ((IssuersLoaded) obj).issuersPagingData);
    }

    @NotNull
    public final PagingData getIssuersPagingData() {
        return this.issuersPagingData;
    }

    public int hashCode() {
        // Hashing the held object keeps hashCode consistent with equals.
        return this.issuersPagingData.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder k = new StringBuilder("IssuersLoaded(issuersPagingData=");
        k.append(this.issuersPagingData);
        k.append(')');
        return k.toString();
    }
}
