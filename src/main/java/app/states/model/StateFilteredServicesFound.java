/*
 * A StateEvent value holding a UIService list. Its equality, hash and text form all come from the
 * list, so two instances built from equal lists are interchangeable.
 */
package app.states.model;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

import java.util.List;

public final class StateFilteredServicesFound implements StateEvent {

    public final List<UIService> services;

    public StateFilteredServicesFound(List<UIService> services) {
        // A null list throws here. The list is stored by reference, so later changes to it show
        // through getServices.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "services");
        this.services = services;
    }

    public final List<UIService> getServices() {
        return this.services;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StateFilteredServicesFound(services=");
        sb.append(this.services);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // Uses the list's hash, so events holding equal lists land in the same hash bucket.
        return this.services.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateFilteredServicesFound)) {
            return false;
        }
        StateFilteredServicesFound stateFilteredServicesFound = (StateFilteredServicesFound) obj;
        // Lists are compared element by element in order, so the same services in another order
        // make a different event.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.services, (Object) stateFilteredServicesFound.services)) {
            return false;
        }
        return true;
    }
}
