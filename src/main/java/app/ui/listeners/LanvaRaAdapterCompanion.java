/*
 * Empty companion holder whose constructor takes the Kotlin default-constructor marker and keeps
 * nothing.
 */
package app.ui.listeners;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LanvaRaAdapterCompanion {
    public LanvaRaAdapterCompanion(DefaultConstructorMarker $constructor_marker) {
    }
}
