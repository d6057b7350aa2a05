/*
 * A TorvoLinEvent that carries an optional failure reason. Null is the default and is handled in
 * equality, hashing and printing.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PostLoginInitFailure extends TorvoLinEvent {
    public final String reason;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostLoginInitFailure)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((PostLoginInitFailure) obj).reason);
    }

    public int hashCode() {
        String str = this.reason;
        // A null reason hashes to 0, matching areEqual, which treats two null reasons as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @NotNull
    public String toString() {
        StringBuilder k = new StringBuilder("PostLoginInitFailure(reason=");
        // A null reason prints as "null".
        k.append((Object) this.reason);
        k.append(')');
        return k.toString();
    }

    public PostLoginInitFailure() {
        // With no argument, the reason is null.
        this(null);
    }

    public PostLoginInitFailure(@Nullable String str) {
        super(null);
        this.reason = str;
    }

    public PostLoginInitFailure(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask selects the default: (x, 1, null) gives a null reason whatever x is,
        // while (x, 0, null) keeps x.
        this((i & 1) != 0 ? null : str);
    }
}
