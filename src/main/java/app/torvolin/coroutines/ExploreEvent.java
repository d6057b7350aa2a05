/*
 * Abstract explore event under ContentEvent and parent of the category and trending events. The
 * marker is ignored.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ExploreEvent extends ContentEvent {
    public ExploreEvent(DefaultConstructorMarker marker) {
        super(null);
    }
}
