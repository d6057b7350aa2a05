/*
 * Stateless TorvoLinEvent used as the shared INSTANCE; nothing in its shown hierarchy overrides
 * equals, so equality is identity.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocumentIdleEvent extends TorvoLinEvent {
    public static final DocumentIdleEvent INSTANCE = new DocumentIdleEvent(null);

    public DocumentIdleEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
