/*
 * Abstract base for service list events such as AllServicesFetched; the constructor ignores its
 * marker argument.
 */
package sidemenu;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ServiceListEvent {
   public ServiceListEvent(DefaultConstructorMarker marker) {
   }
}
