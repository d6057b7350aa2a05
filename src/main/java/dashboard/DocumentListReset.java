/*
 * Stateless event with no fields. Callers use the shared INSTANCE rather than creating new
 * objects.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocumentListReset extends SimpleEvent {
   public static final DocumentListReset INSTANCE = new DocumentListReset(null);

   public DocumentListReset(DefaultConstructorMarker marker) {
      super(marker);
   }
}
