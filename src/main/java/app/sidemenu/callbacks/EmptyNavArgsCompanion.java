/*
 * Defines a holder class with only a marker-taking constructor and no state.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyNavArgsCompanion {
    public EmptyNavArgsCompanion(DefaultConstructorMarker marker) {
    }
}
