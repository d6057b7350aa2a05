/*
 * Stateless abstract base of the document results; subclasses construct it through the marker
 * overload, which ignores its argument.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DocumentsResult {
    private DocumentsResult() {
    }

    public /* synthetic */ DocumentsResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
