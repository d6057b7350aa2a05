/*
 * Empty class whose constructor takes a DefaultConstructorMarker and stores nothing.
 */
package notification.image;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationMarkerOne {
    public NotificationMarkerOne(DefaultConstructorMarker marker) {
    }
}
