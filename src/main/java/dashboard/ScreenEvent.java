/*
 * Abstract base for screen events under ActionEvent. The marker is ignored and null is passed up.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenEvent extends ActionEvent {
   public ScreenEvent(DefaultConstructorMarker marker) {
      super((DefaultConstructorMarker)null);
   }
}
