/*
 * Abstract root of request states; its constructor ignores the marker.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RequestState {
   public RequestState(DefaultConstructorMarker marker) {
   }
}
