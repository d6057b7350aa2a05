/*
 * A document-screen event with no data, exposed through one shared INSTANCE so that every use can
 * reuse the same object.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocsEmptyState extends DocumentScreenEvent {
    public static final DocsEmptyState INSTANCE = new DocsEmptyState(null);

    public DocsEmptyState(DefaultConstructorMarker constructorMarker) {
        super(constructorMarker);
    }
}
