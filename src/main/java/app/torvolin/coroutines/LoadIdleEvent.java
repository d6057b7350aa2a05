/*
 * Stateless StateEvent reached through the shared INSTANCE; it carries no fields and ignores its
 * marker argument.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoadIdleEvent extends StateEvent {
    public static final LoadIdleEvent INSTANCE = new LoadIdleEvent(null);

    public LoadIdleEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
