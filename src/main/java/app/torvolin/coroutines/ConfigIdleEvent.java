/*
 * Stateless configuration event used through the shared INSTANCE; no class above it overrides
 * equals, so equality is identity.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigIdleEvent extends ConfigEvent {
    public static final ConfigIdleEvent INSTANCE = new ConfigIdleEvent(null);

    public ConfigIdleEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
