/*
 * Abstract state event under StateEventBase. It ignores the marker and holds no fields.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class StateEvent extends StateEventBase {
    public StateEvent(DefaultConstructorMarker marker) {
        super(null);
    }
}
