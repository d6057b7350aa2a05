/*
 * Abstract root of the init results; its constructor ignores the marker.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class InitState {
   public InitState(DefaultConstructorMarker marker) {
   }
}
