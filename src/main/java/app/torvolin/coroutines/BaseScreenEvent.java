package app.torvolin.coroutines;

import reflection.util.h_2;

/**
 * Shared parent for screen and trending events. It adds no state of its own.
 */
public abstract class BaseScreenEvent extends ContentEvent {
    public BaseScreenEvent(h_2 marker) {
        super(null);
    }
}
