/*
 * Abstract base of the side menu events; its constructor ignores the marker argument.
 */
package sidemenu;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SideMenuEvent {
   public SideMenuEvent(DefaultConstructorMarker marker) {
   }
}
