/*
 * Builds a lookup from component class to factory out of a set of registrations; when two share a
 * type, the one iterated last replaces the other, so the set's order decides which factory wins.
 */
package component;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Set;

public final class ComponentMap {
    public final HashMap factoriesByType = new HashMap();

    @KeepForSdk
    public ComponentMap(Set<ComponentRegistration> registrations) {
        for (ComponentRegistration registration : registrations) {
            this.factoriesByType.put(registration.componentType, registration.factory);
        }
    }
}
