package app.torvolin.coroutines;

import reflection.util.h_2;

public final class ConfigIdleEvent extends ConfigEvent {
    /**
     * Holds no state, so one shared instance is used. There is no equals override, so compare by
     * identity.
     */
    public static final ConfigIdleEvent INSTANCE = new ConfigIdleEvent(null);

    public ConfigIdleEvent(h_2 marker) {
        super(marker);
    }
}
