/*
 * Abstract root of mobile-change states; its constructor ignores the marker.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MobileChangeState {
   public MobileChangeState(DefaultConstructorMarker marker) {
   }
}
