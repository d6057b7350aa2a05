/*
 * Stateless TorvoLinEvent shared as INSTANCE; neither it nor its parent overrides equals, so
 * comparisons are by identity.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DataIdleEvent extends TorvoLinEvent {
    public static final DataIdleEvent INSTANCE = new DataIdleEvent(null);

    public DataIdleEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
