/*
 * Category event with no state, exposed as the shared INSTANCE. It has no equals override, so it
 * compares by identity.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CategoryIdle extends CategoryEvent {
    public static final CategoryIdle INSTANCE = new CategoryIdle(null);

    public CategoryIdle(DefaultConstructorMarker marker) {
        super(marker);
    }
}
