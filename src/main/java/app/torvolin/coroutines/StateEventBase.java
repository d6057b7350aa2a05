/*
 * Abstract layer extending DocumentAction and parent of StateEvent. Its constructor passes null
 * upward.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StateEventBase extends DocumentAction {
    public StateEventBase(DefaultConstructorMarker marker) {
        super(null);
    }
}
