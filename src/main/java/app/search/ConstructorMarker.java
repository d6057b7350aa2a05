/*
 * Holds only a constructor that accepts a Kotlin DefaultConstructorMarker and ignores it.
 */
package app.search;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker marker) {}
}
