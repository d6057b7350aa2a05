/*
 * Abstract root of update states; its constructor ignores the marker.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UpdateState {
   public UpdateState(DefaultConstructorMarker marker) {
   }
}
