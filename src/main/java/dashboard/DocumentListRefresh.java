/*
 * Stateless event with no fields. Callers use the shared INSTANCE rather than creating new
 * objects.
 */
package dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocumentListRefresh extends SimpleEvent {
   public static final DocumentListRefresh INSTANCE = new DocumentListRefresh(null);

   public DocumentListRefresh(DefaultConstructorMarker marker) {
      super(marker);
   }
}
