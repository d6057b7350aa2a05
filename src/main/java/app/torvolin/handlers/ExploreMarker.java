package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

// Empty holder; its only constructor takes Kotlin's default-constructor marker
public final class ExploreMarker {
    /**
     * The marker argument is ignored and may be null.
     */
    public ExploreMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
