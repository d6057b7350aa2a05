/*
 * Stateless StateEvent shared through INSTANCE; it has no fields and disregards its marker
 * argument.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PopularIdleEvent extends StateEvent {
    public static final PopularIdleEvent INSTANCE = new PopularIdleEvent(null);

    public PopularIdleEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
