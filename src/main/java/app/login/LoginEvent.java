/*
 * Abstract base for login events; the constructor ignores its marker argument.
 */
package app.login;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoginEvent {
    public LoginEvent(DefaultConstructorMarker marker) {
    }
}
