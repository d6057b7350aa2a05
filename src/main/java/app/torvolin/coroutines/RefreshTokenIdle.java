package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Idle refresh-token event. Reuse INSTANCE, because equality is identity with no equals override.
 */
public final class RefreshTokenIdle extends RefreshTokenEvent {
    public static final RefreshTokenIdle INSTANCE = new RefreshTokenIdle(null);

    public RefreshTokenIdle(DefaultConstructorMarker marker) {
        super(marker);
    }
}
