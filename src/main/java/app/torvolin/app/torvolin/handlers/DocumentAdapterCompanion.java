package app.torvolin.handlers;

import reflection.util.DefaultConstructorMarker;

/**
 * Holds nothing. The marker argument is ignored.
 */
public final class DocumentAdapterCompanion {
    public DocumentAdapterCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
