/*
 * A StateEvent value holding a UIService list, from which equality, hash and text form are all
 * derived.
 */
package app.states.model;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

import java.util.List;

public final class StateServicesFetched implements StateEvent {

    public final List<UIService> services;

    public StateServicesFetched(List<UIService> services) {
        // A null list throws here, while an empty list is accepted.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "services");
        this.services = services;
    }

    public final List<UIService> getServices() {
        return this.services;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StateServicesFetched(services=");
        sb.append(this.services);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The list's hash is reused, keeping hashCode consistent with the list-based equals below.
     */
    public int hashCode() {
        return this.services.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateServicesFetched)) {
            return false;
        }
        StateServicesFetched stateServicesFetched = (StateServicesFetched) obj;
        // Equal lists, meaning the same elements in the same order, make equal events even when
        // they are separate list objects.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.services, (Object) stateServicesFetched.services)) {
            return false;
        }
        return true;
    }
}
