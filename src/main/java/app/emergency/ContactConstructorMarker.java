/*
 * Empty type whose constructor accepts and ignores a Kotlin default-constructor marker.
 */
package app.emergency;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContactConstructorMarker {
    public ContactConstructorMarker(DefaultConstructorMarker marker) {
    }
}
