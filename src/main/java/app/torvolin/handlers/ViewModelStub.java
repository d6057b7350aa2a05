/*
 * Stateless; the single constructor ignores its Kotlin default-constructor marker argument.
 */
package app.torvolin.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewModelStub {

    public ViewModelStub(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
