/*
 * Empty class whose single constructor accepts a marker and ignores it.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsMarker {
   public DefaultsMarker(DefaultConstructorMarker marker) {
   }
}
