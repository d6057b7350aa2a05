/*
 * Abstract AuthResult branch extended by DeleteSuccess and DeleteFailure; the constructor ignores
 * its marker.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DeleteResult extends AuthResult {
    public DeleteResult(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }
}
