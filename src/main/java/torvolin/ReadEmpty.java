/*
 * Field-less ReadResult variant exposed as the EMPTY instance; equality is by identity because
 * equals is not overridden.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReadEmpty extends ReadResult {
    public static final ReadEmpty EMPTY = new ReadEmpty((DefaultConstructorMarker) null);

    private ReadEmpty() {
        super((DefaultConstructorMarker) null);
    }

    public /* synthetic */ ReadEmpty(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
