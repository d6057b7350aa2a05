/*
 * Abstract BaseScreenEvent subtype for screen events; its marker argument is dropped and null is
 * passed up.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenEvent extends BaseScreenEvent {
    public ScreenEvent(DefaultConstructorMarker marker) {
        super(null);
    }
}
