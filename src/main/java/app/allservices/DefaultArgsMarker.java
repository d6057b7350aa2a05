package app.allservices;

import reflection.util.h_2;

/**
 * Empty holder; the marker parameter only tags the synthetic constructor.
 */
public final class DefaultArgsMarker {
    /**
     * The body is empty and the argument is never read.
     */
    public DefaultArgsMarker(h_2 marker) {}
}
