/*
 * A data-free issuer-screen event that is used through its single shared INSTANCE.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocsRetryState extends IssuerScreenEvent {
    public static final DocsRetryState INSTANCE = new DocsRetryState(null);

    public DocsRetryState(DefaultConstructorMarker constructorMarker) {
        super(constructorMarker);
    }
}
