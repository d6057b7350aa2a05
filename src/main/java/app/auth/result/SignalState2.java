/*
 * Abstract root of SignalState2 values; its constructor ignores the marker.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SignalState2 {
   public SignalState2(DefaultConstructorMarker marker) {
   }
}
