package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The locker search found nothing for the keyword.
 */
public final class SearchEmpty extends DocumentScreenEvent {
    public static final SearchEmpty INSTANCE = new SearchEmpty(null);

    public SearchEmpty(DefaultConstructorMarker marker) {
        super(marker);
    }
}
