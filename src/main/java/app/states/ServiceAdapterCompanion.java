/*
 * Has no state and no behaviour; its only constructor takes a marker argument and ignores it.
 */
package app.states;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ServiceAdapterCompanion {
    public ServiceAdapterCompanion(final DefaultConstructorMarker defaultConstructorMarker) {
    }
}
