/*
 * Stateless BaseHolder subclass, exposed as the shared instance EMPTY and built with a null
 * marker; nothing else is done with it here.
 */
package support;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyHolder extends BaseHolder {
    public static final EmptyHolder EMPTY = new EmptyHolder(null);

    public EmptyHolder(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
