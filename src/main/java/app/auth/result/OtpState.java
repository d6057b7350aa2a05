/*
 * Abstract root of OTP states; its constructor ignores the marker.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OtpState {
   public OtpState(DefaultConstructorMarker marker) {
   }
}
