/*
 * Abstract base for field-less click events under ClickActionEvent. The marker is ignored and null
 * is passed up.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SimpleEvent extends ClickActionEvent {
   public SimpleEvent(DefaultConstructorMarker marker) {
      super((DefaultConstructorMarker)null);
   }
}
