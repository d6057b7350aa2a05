package app.torvolin.coroutines;

import reflection.util.h_2;

/**
 * Root of the TorvoLin events. Subclasses supply all state and equality.
 */
public abstract class TorvoLinEvent {
    public TorvoLinEvent(h_2 marker) {
    }
}
