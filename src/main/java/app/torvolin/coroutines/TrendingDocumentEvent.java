package app.torvolin.coroutines;

import reflection.util.h_2;

/**
 * Shared parent for trending-document events. It adds no state, so each subclass owns its
 * equality.
 */
public abstract class TrendingDocumentEvent extends BaseScreenEvent {
    public TrendingDocumentEvent(h_2 marker) {
        super(null);
    }
}
