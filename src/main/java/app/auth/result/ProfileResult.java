/*
 * Abstract result base with no superclass of its own; the constructor ignores its marker.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProfileResult {
    public ProfileResult(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
