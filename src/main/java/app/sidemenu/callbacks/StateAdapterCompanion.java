/*
 * Declares an empty class with just a marker-taking constructor.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StateAdapterCompanion {
    public StateAdapterCompanion(DefaultConstructorMarker marker) {
    }
}
