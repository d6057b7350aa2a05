/*
 * Abstract root of the result types; its constructor ignores the marker argument.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AuthResult {
    public AuthResult(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
