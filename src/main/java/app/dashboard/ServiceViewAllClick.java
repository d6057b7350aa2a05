/*
 * Value-style action carrying a type string for a view-all click; equality and hash depend only on
 * that string.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceViewAllClick extends BaseSingleton {
    public final String type;

    public final String getType() {
        return this.type;
    }

    public ServiceViewAllClick(String type) {
        super(null);
        // Rejecting null here keeps hashCode from failing on type.hashCode, and equal type strings
        // give equal hashes.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ServiceViewAllClick))
            return false;
        ServiceViewAllClick otherClick = (ServiceViewAllClick)other;
        return !Intrinsics.areEqual(this.type, otherClick.type) ? false : true;
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    public String toString() {
        return "OnServiceViewAllClick(type=" + this.type + ')';
    }
}
