/*
 * Abstract BaseScreenEvent subtype for trending-document events; its marker is ignored and null is
 * passed up.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TrendingDocumentEvent extends BaseScreenEvent {
    public TrendingDocumentEvent(DefaultConstructorMarker marker) {
        super(null);
    }
}
