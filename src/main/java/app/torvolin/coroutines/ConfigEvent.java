package app.torvolin.coroutines;

import reflection.util.h_2;

/**
 * Root of the config events. Subclasses supply all state and equality.
 */
public abstract class ConfigEvent {
    public ConfigEvent(h_2 marker) {
    }
}
