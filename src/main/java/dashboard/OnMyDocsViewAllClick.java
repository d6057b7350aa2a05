/*
 * Document event for a view-all click. It carries the full document list, and that list decides
 * equality, hashing and toString.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.Document;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OnMyDocsViewAllClick extends DocumentEvent {
   public final List documents;

   public OnMyDocsViewAllClick(List<Document> documents) {
      super((DefaultConstructorMarker)null);
      // A null list is rejected here. An empty list is accepted and compares equal to any other
      // empty list.
      Intrinsics.checkNotNullParameter(documents, "documents");
      this.documents = documents;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnMyDocsViewAllClick)) {
         return false;
      } else {
         OnMyDocsViewAllClick that = (OnMyDocsViewAllClick)other;
         return Intrinsics.areEqual(this.documents, that.documents);
      }
   }

   public int hashCode() {
      return this.documents.hashCode();
   }

   public String toString() {
      return "OnMyDocsViewAllClick(documents=" + this.documents + ")";
   }
}
