/*
 * Single shared idle event exposed as INSTANCE; the constructor forwards its marker to
 * BaseSingleton.
 */
package app.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IdleEvent extends BaseSingleton {
    public static final IdleEvent INSTANCE = new IdleEvent(null);

    public IdleEvent(DefaultConstructorMarker marker) {
        super(marker);
    }
}
