/*
 * Holds nothing; its constructor accepts and ignores a DefaultConstructorMarker.
 */
package app.states;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker marker) {
    }

}
