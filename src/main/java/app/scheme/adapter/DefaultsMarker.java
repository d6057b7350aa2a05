/*
 * An empty holder whose constructor accepts and ignores a Kotlin default-constructor marker.
 */
package app.scheme.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsMarker {
    public DefaultsMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
