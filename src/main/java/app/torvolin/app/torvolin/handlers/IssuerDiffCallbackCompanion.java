package app.torvolin.handlers;

import reflection.util.DefaultConstructorMarker;

/**
 * Holds nothing. The marker argument is ignored.
 */
public final class IssuerDiffCallbackCompanion {
    public IssuerDiffCallbackCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
