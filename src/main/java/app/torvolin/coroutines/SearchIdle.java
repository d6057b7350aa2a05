/*
 * Idle search value under DocumentScreenEvent. It is a shared INSTANCE with identity equality, so
 * reuse it instead of constructing.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SearchIdle extends DocumentScreenEvent {
    public static final SearchIdle INSTANCE = new SearchIdle(null);

    public SearchIdle(DefaultConstructorMarker marker) {
        super(marker);
    }
}
