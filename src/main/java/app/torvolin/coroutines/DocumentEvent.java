/*
 * Abstract StateEventBase subtype for document events; its marker argument is ignored and null is
 * passed up.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DocumentEvent extends StateEventBase {
    public DocumentEvent(DefaultConstructorMarker marker) {
        super(null);
    }
}
