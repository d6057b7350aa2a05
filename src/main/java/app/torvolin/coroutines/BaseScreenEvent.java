/*
 * Abstract ContentEvent subtype for screen events; its marker argument is ignored and null is
 * passed up.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseScreenEvent extends ContentEvent {
    public BaseScreenEvent(DefaultConstructorMarker marker) {
        super(null);
    }
}
