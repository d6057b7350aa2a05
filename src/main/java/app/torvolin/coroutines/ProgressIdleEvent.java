/*
 * Field-free RefreshTokenEvent used through its shared INSTANCE; the constructor forwards the
 * marker and stores nothing.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProgressIdleEvent extends RefreshTokenEvent {
    public static final ProgressIdleEvent INSTANCE = new ProgressIdleEvent(null);

    public ProgressIdleEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
