/*
 * Holds nothing; DelayedTextWatcher creates one instance when its class loads.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyCompanion {

    public EmptyCompanion(DefaultConstructorMarker marker) {
    }
}
