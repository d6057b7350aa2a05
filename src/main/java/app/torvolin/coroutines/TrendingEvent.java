/*
 * Abstract trending event under ExploreEvent. It ignores the marker and stores nothing.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TrendingEvent extends ExploreEvent {
    public TrendingEvent(DefaultConstructorMarker marker) {
        super(null);
    }
}
