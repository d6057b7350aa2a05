/*
 * An abstract base class whose constructor ignores its marker argument.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DocumentScreenEvent {
    public DocumentScreenEvent(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
