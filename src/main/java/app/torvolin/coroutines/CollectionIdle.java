/*
 * TorvoLinAction with no state, exposed as INSTANCE. Object identity decides equality, so reuse
 * INSTANCE.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectionIdle extends TorvoLinAction {
    public static final CollectionIdle INSTANCE = new CollectionIdle(null);

    public CollectionIdle(DefaultConstructorMarker marker) {
        super(marker);
    }
}
