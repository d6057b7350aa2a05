package app.allservices;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Empty holder; the marker parameter only tags the synthetic constructor.
 */
public final class DefaultArgsMarker {
    /**
     * The body is empty and the argument is never read.
     */
    public DefaultArgsMarker(DefaultConstructorMarker marker) {}
}
