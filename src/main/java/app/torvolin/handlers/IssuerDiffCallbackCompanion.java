package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Has no fields or methods; its constructor ignores the marker argument.
 */
public final class IssuerDiffCallbackCompanion {
    public IssuerDiffCallbackCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
