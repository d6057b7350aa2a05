/*
 * Intermediate base for authentication outcomes, sitting between AuthResult and the success and
 * error results.
 */
package app.ui;

public abstract class AuthenticationResult extends AuthResult {
    public AuthenticationResult(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        super(null);
    }
}
