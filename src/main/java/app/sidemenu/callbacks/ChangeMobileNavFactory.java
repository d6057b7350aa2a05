/*
 * Empty class whose only constructor takes a marker argument and ignores it.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChangeMobileNavFactory {

   public ChangeMobileNavFactory(DefaultConstructorMarker marker) {}
}
