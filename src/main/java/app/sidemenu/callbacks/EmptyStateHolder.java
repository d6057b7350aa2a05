/*
 * Provides an empty class with a single marker constructor and no fields.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyStateHolder {
    public EmptyStateHolder(DefaultConstructorMarker marker) {
    }
}
