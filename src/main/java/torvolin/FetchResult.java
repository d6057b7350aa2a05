/*
 * Stateless abstract base for the fetch outcomes, built by subclasses through the marker overload.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FetchResult {
    private FetchResult() {
    }

    public /* synthetic */ FetchResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
