package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Root of the TorvoLin events. Subclasses supply all state and equality.
 */
public abstract class TorvoLinEvent {
    public TorvoLinEvent(DefaultConstructorMarker marker) {
    }
}
