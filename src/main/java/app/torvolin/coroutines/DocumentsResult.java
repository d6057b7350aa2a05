/*
 * An abstract base class whose constructor ignores its marker argument.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DocumentsResult {
    public DocumentsResult(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
