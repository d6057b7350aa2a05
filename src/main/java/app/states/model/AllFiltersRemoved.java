/*
 * A StateEvent value holding a list of UIService items. Its equality, hash and text form are all
 * derived from that one list.
 */
package app.states.model;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

import java.util.List;

public final class AllFiltersRemoved implements StateEvent {

    public final List<UIService> services;

    public AllFiltersRemoved(List<UIService> services) {
        // A null list throws here, which lets hashCode and equals use the field without null
        // checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "services");
        this.services = services;
    }

    public final List<UIService> getServices() {
        return this.services;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AllFiltersRemoved(services=");
        // Appends the list's own text form, for example "AllFiltersRemoved(services=[a, b])".
        sb.append(this.services);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        return this.services.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllFiltersRemoved)) {
            return false;
        }
        AllFiltersRemoved allFiltersRemoved = (AllFiltersRemoved) obj;
        // Two events are equal when their lists are equal element by element, so separately built
        // lists with the same services compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.services, (Object) allFiltersRemoved.services)) {
            return false;
        }
        return true;
    }
}
