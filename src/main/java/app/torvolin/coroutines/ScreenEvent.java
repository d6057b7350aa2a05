package app.torvolin.coroutines;

import reflection.util.h_2;

/**
 * Shared parent for screen events. It adds no state, so each subclass owns its equality.
 */
public abstract class ScreenEvent extends BaseScreenEvent {
    public ScreenEvent(h_2 marker) {
        super(null);
    }
}
