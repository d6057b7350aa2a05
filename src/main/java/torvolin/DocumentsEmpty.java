/*
 * Field-less DocumentsResult variant exposed as the EMPTY instance; equals is not overridden, so
 * comparisons are by identity.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocumentsEmpty extends DocumentsResult {
    public static final DocumentsEmpty EMPTY = new DocumentsEmpty((DefaultConstructorMarker) null);

    private DocumentsEmpty() {
        super((DefaultConstructorMarker) null);
    }

    public /* synthetic */ DocumentsEmpty(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
