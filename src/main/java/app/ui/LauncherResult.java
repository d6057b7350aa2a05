/*
 * Intermediate base for launcher outcomes, such as cancelled and dismissed.
 */
package app.ui;

public abstract class LauncherResult extends AuthResult {
    public LauncherResult(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        super(null);
    }
}
