/*
 * Stateless StateEvent exposed as the single INSTANCE; its marker argument is only forwarded.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RefreshIdleEvent extends StateEvent {
    public static final RefreshIdleEvent INSTANCE = new RefreshIdleEvent(null);

    public RefreshIdleEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
