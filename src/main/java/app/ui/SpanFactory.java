/*
 * Holds no state, and its constructor ignores the marker argument.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpanFactory {
    public SpanFactory(DefaultConstructorMarker $constructor_marker) {
    }
}
