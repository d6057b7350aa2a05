package app.torvolin.coroutines;

import reflection.util.h_2;

/**
 * Shared parent for document events. It adds no state, so each subclass owns its equality.
 */
public abstract class DocumentEvent extends StateEventBase {
    public DocumentEvent(h_2 marker) {
        super(null);
    }
}
