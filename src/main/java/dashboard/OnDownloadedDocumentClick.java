/*
 * Document event for a click on a downloaded document. It holds a non-null Document, and equality,
 * hashing and toString are based on that Document alone.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnDownloadedDocumentClick extends DocumentEvent {
   public final Document document;

   public OnDownloadedDocumentClick(Document document) {
      super((DefaultConstructorMarker)null);
      // Rejects null here, so equals and hashCode can call through the document without checking.
      Intrinsics.checkNotNullParameter(document, "document");
      this.document = document;
   }

   public final Document getDocument() {
      return this.document;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnDownloadedDocumentClick)) {
         return false;
      } else {
         OnDownloadedDocumentClick that = (OnDownloadedDocumentClick)other;
         return Intrinsics.areEqual(this.document, that.document);
      }
   }

   public int hashCode() {
      return this.document.hashCode();
   }

   public String toString() {
      return "OnDownloadedDocumentClick(document=" + this.document + ")";
   }
}
