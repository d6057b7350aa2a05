/*
 * Document event for a click on one of the user's documents. It holds a non-null Document that
 * decides equality and hashing.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnMyDocClick extends DocumentEvent {
   public final Document document;

   public OnMyDocClick(Document document) {
      super((DefaultConstructorMarker)null);
      // Rejects null here, so hashCode can call document.hashCode() safely.
      Intrinsics.checkNotNullParameter(document, "document");
      this.document = document;
   }

   public final Document getDocument() {
      return this.document;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnMyDocClick)) {
         return false;
      } else {
         OnMyDocClick that = (OnMyDocClick)other;
         return Intrinsics.areEqual(this.document, that.document);
      }
   }

   public int hashCode() {
      return this.document.hashCode();
   }

   public String toString() {
      return "OnMyDocClick(document=" + this.document + ")";
   }
}
