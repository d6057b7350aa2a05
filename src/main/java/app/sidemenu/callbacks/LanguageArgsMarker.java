/*
 * Empty class whose constructor ignores its DefaultConstructorMarker argument.
 */
package app.sidemenu.callbacks;

public final class LanguageArgsMarker {
    public LanguageArgsMarker(kotlin.jvm.internal.DefaultConstructorMarker marker) {}
}
