/*
 * A stateless issuer-screen event reached through its shared INSTANCE. It carries no data, so
 * comparing by identity with INSTANCE is enough.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocsLoadingState extends IssuerScreenEvent {
    public static final DocsLoadingState INSTANCE = new DocsLoadingState(null);

    public DocsLoadingState(DefaultConstructorMarker constructorMarker) {
        super(constructorMarker);
    }
}
