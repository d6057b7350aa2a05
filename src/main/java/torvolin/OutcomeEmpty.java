/*
 * Field-less OutcomeResult variant exposed as the EMPTY instance; without an equals override,
 * comparisons are by identity.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OutcomeEmpty extends OutcomeResult {
    public static final OutcomeEmpty EMPTY = new OutcomeEmpty((DefaultConstructorMarker) null);

    private OutcomeEmpty() {
        super((DefaultConstructorMarker) null);
    }

    public /* synthetic */ OutcomeEmpty(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
