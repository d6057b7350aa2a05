/*
 * Shared base of the state contact and state email row items.
 */
package app.emergency;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EmergencyItem {
    public EmergencyItem(DefaultConstructorMarker marker) {
    }
}
