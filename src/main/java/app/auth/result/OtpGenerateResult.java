/*
 * Abstract AuthResult branch extended by OtpGenerateSuccess and OtpGenerateFailure; the
 * constructor ignores its marker.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OtpGenerateResult extends AuthResult {
    public OtpGenerateResult(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }
}
