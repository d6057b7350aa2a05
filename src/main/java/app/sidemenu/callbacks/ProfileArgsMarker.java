/*
 * Empty class whose constructor ignores its DefaultConstructorMarker argument.
 */
package app.sidemenu.callbacks;

public final class ProfileArgsMarker {
    public ProfileArgsMarker(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
