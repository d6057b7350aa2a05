/*
 * Empty class whose constructor takes a DefaultConstructorMarker and ignores it.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultArgsMarkerB {
   public DefaultArgsMarkerB(DefaultConstructorMarker defaultConstructorMarker) {
   }
}
