/*
 * Empty class whose constructor ignores its DefaultConstructorMarker argument.
 */
package app.sidemenu.callbacks;

public final class NavArgsMarker {
    public NavArgsMarker(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
