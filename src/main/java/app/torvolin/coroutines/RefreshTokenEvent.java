package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Root of refresh-token events. It holds no state and ignores the marker.
 */
public abstract class RefreshTokenEvent {
    public RefreshTokenEvent(DefaultConstructorMarker marker) {
    }
}
