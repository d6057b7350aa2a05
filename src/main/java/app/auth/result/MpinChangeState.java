/*
 * Abstract root of MPIN-change states; its constructor ignores the marker.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MpinChangeState {
   public MpinChangeState(DefaultConstructorMarker marker) {
   }
}
