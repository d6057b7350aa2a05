/*
 * Abstract category event placed under ExploreEvent. Its constructor ignores the marker and passes
 * null up.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CategoryEvent extends ExploreEvent {
    public CategoryEvent(DefaultConstructorMarker marker) {
        super(null);
    }
}
