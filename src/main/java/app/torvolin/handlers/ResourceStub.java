/*
 * Has just a constructor ignoring its Kotlin default-constructor marker; stores nothing.
 */
package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResourceStub {
    public ResourceStub(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
