/*
 * Empty class whose only constructor takes the Kotlin default-constructor marker and stores
 * nothing.
 */
package app.ui.listeners;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LanvaRaConstructorMarker {
    @SuppressWarnings({"unused"})
    public LanvaRaConstructorMarker(DefaultConstructorMarker $constructor_marker) {
    }
}
