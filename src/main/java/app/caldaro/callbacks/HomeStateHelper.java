/*
 * Holds no state; its constructor accepts a marker and ignores it.
 */
package app.caldaro.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeStateHelper {
    public HomeStateHelper(DefaultConstructorMarker marker) {
    }
}
