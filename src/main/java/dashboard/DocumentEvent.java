/*
 * Abstract base for document click events under ClickActionEvent. The marker is ignored and null
 * is passed up.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DocumentEvent extends ClickActionEvent {
   public DocumentEvent(DefaultConstructorMarker marker) {
      super((DefaultConstructorMarker)null);
   }
}
