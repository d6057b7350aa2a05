/*
 * Abstract base extended by the session cases in this package; the constructor ignores its marker.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SessionResult {
    public SessionResult(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
