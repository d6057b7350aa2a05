/*
 * Intermediate base for MPIN outcomes: cancelled, failed, or an entered MPIN.
 */
package app.ui;

public abstract class MpinResult extends AuthResult {
    public MpinResult(kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        super(null);
    }
}
