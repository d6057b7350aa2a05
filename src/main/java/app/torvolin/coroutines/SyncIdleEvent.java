/*
 * Stateless FailureBase subtype exposed as the shared INSTANCE; its constructor forwards the
 * marker unchanged.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SyncIdleEvent extends FailureBase {
    public static final SyncIdleEvent INSTANCE = new SyncIdleEvent(null);

    public SyncIdleEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
