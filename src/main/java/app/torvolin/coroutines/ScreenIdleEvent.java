/*
 * Stateless StateEvent available as the shared INSTANCE; it stores nothing and forwards its
 * marker.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenIdleEvent extends StateEvent {
    public static final ScreenIdleEvent INSTANCE = new ScreenIdleEvent(null);

    public ScreenIdleEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
