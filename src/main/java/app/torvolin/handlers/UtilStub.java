/*
 * Only a constructor ignoring its Kotlin default-constructor marker; no fields.
 */
package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilStub {
    public UtilStub(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
