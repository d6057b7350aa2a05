/*
 * Stateless abstract base for the issue outcomes, built through the marker overload.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IssueState {
    private IssueState() {
    }

    public /* synthetic */ IssueState(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
