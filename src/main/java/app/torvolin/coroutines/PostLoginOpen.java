/*
 * Event asking to open something after login, described by an optional rd value and a required
 * type. Both fields take part in equality, hashing and text.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.Intrinsics;

public final class PostLoginOpen extends TorvoLinEvent {
    public final String rd;
    public final String type;

    public PostLoginOpen(String rd, String type) {
        super(null);
        // Only type is null-checked; rd may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.rd = rd;
        this.type = type;
    }

    public final String getRd() {
        return this.rd;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "PostLoginOpen(rd=" + this.rd + ", type=" + this.type + ")";
    }

    @Override
    public int hashCode() {
        String rd = this.rd;
        int result = rd == null ? 0 : rd.hashCode();
        // Computes rd's hash, or 0 when null, times 31 plus type's hash, so with rd null the
        // result equals type.hashCode().
        return result * 31 + this.type.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PostLoginOpen)) {
            return false;
        } else {
            PostLoginOpen that = (PostLoginOpen) other;
            // rd is compared first, and a mismatch there skips the type comparison.
            if (!Intrinsics.areEqual(this.rd, that.rd)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.type, that.type);
            }
        }
    }
}
