/*
 * Declares no actions; its constructor ignores its marker argument.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SideMenuDirections2 {
    public SideMenuDirections2(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
