/*
 * Declares a stateless class whose only member is a marker-taking constructor.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyProfileCompanion {
    public EmptyProfileCompanion(DefaultConstructorMarker marker) {
    }
}
