/*
 * Stateless abstract base for the read outcomes, built through the marker overload.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ReadResult {
    private ReadResult() {
    }

    public /* synthetic */ ReadResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
