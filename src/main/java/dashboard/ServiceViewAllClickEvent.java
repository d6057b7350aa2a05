/*
 * Click event holding a non-null type string, with equality, hash and toString all derived from
 * that string alone.
 */
package dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceViewAllClickEvent extends ClickEvent {
    public final String type;

    public ServiceViewAllClickEvent(String type) {
        super(null);
        // A null type throws here, so hashCode can call type.hashCode without a guard.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null or any other class is unequal, including other click events with the same type.
        if (!(obj instanceof ServiceViewAllClickEvent)) {
            return false;
        }
        ServiceViewAllClickEvent onServiceViewAllClick = (ServiceViewAllClickEvent) obj;
        return Intrinsics.areEqual(this.type, onServiceViewAllClick.type);
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "OnServiceViewAllClick(type=" + this.type + ")";
    }
}
