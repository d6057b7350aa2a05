/*
 * An abstract base for states with no fields; the constructor's marker argument is unused.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TorvoLinState {
    public TorvoLinState(DefaultConstructorMarker marker) {
    }
}
