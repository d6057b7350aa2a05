/*
 * Event holding one required type string, with equality and hash taken from that string alone.
 */
package app.dashboard;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class OnExploreViewAllClick extends BaseSingleton {
    public final String type;

    public OnExploreViewAllClick(String str) {
        super(null);
        Intrinsics.checkNotNullParameter(str, "type");
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnExploreViewAllClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((OnExploreViewAllClick) obj).type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the hash of the type string, so events with equal types share a hash.
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OnExploreViewAllClick(type=");
        // Only the type is shown; the builder, the type and a closing parenthesis are handed to
        // StringHelpers for the final string.
        return StringHelpers.appendTwoToBuilder(sb, this.type, ")");
    }
}
