/*
 * A StateEvent value holding the UIService list for a search result. Its equality, hash and text
 * form are all derived from that list.
 */
package app.states.model;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.UIService;

import java.util.List;

public final class SearchedServiceFound implements StateEvent {

    public final List<UIService> services;

    public SearchedServiceFound(List<UIService> services) {
        // A null list throws here, but an empty list is accepted and stored as is.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(services, "services");
        this.services = services;
    }

    public final List<UIService> getServices() {
        return this.services;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchedServiceFound(services=");
        sb.append(this.services);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        // The hash follows the List contract, so events holding equal lists hash alike even when
        // the list objects differ.
        return this.services.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchedServiceFound)) {
            return false;
        }
        SearchedServiceFound searchedServiceFound = (SearchedServiceFound) obj;
        // Equality is element by element on the lists, so order matters: [a, b] and [b, a] give
        // unequal events.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.services, (Object) searchedServiceFound.services)) {
            return false;
        }
        return true;
    }
}
