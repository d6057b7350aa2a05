/*
 * Holds no state; its constructor ignores a Kotlin default-constructor marker.
 */
package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenStub {

    public ScreenStub(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
