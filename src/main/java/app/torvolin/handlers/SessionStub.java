/*
 * Its constructor ignores a Kotlin default-constructor marker, and it stores nothing.
 */
package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SessionStub {

    public SessionStub(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
