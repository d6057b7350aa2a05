/*
 * Field-free RefreshTokenEvent available as the shared INSTANCE; construction passes null upward
 * and ignores the marker.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoneEvent extends RefreshTokenEvent {
    public static final NoneEvent INSTANCE = new NoneEvent(null);

    public NoneEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
