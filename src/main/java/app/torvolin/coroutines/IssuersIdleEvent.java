/*
 * Stateless ScreenEvent with one shared INSTANCE; its constructor's marker argument plays no part.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IssuersIdleEvent extends ScreenEvent {
    public static final IssuersIdleEvent INSTANCE = new IssuersIdleEvent(null);

    public IssuersIdleEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
