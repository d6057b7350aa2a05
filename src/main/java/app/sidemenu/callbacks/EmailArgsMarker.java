/*
 * Empty class whose constructor ignores its DefaultConstructorMarker argument.
 */
package app.sidemenu.callbacks;

public final class EmailArgsMarker {
    public EmailArgsMarker(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
