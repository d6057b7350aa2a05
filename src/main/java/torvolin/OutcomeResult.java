/*
 * Stateless abstract base for the outcome variants; subclasses construct it via the marker
 * overload.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OutcomeResult {
    private OutcomeResult() {
    }

    public /* synthetic */ OutcomeResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
