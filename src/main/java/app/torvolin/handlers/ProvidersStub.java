/*
 * Only a constructor, which ignores its Kotlin default-constructor marker; no state.
 */
package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProvidersStub {
    public ProvidersStub(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
