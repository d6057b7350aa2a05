/*
 * Empty class whose constructor accepts a DefaultConstructorMarker and ignores it.
 */
package app.evtelio;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultCtorMarkerAlt {
    public DefaultCtorMarkerAlt(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
