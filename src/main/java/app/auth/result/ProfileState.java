/*
 * Abstract state type with no members; its constructor ignores the marker.
 */
package app.auth.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProfileState {
   public ProfileState(DefaultConstructorMarker marker) {
   }
}
