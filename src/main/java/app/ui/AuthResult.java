/*
 * Root of the result hierarchy; its constructor ignores its marker argument.
 */
package app.ui;

public abstract class AuthResult {
    public AuthResult(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
    }
}
