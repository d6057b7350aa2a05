/*
 * Holds one recent search as an immutable pair of a long id and a non-null search string, with
 * toString, hashCode and equals based on both fields.
 */
package app.book;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecentSearchList {
   public final long id;
   @NotNull
   public final String searchValue;

   public RecentSearchList( long id,@NotNull  String searchValue) {
      // Throws before any field is set when searchValue is null, so an instance never holds a null
      // string.
      Intrinsics.checkNotNullParameter(searchValue, "searchValue");
      this.id = id;
      this.searchValue = searchValue;
   }

   public RecentSearchList(long id, String searchValue, int mask, DefaultConstructorMarker marker) {
      // Reads only bit 0 of mask, which resets id to 0L; searchValue has no default and still
      // passes the null check, and marker is unused.
      this((mask & 1) != 0 ? 0L : id, searchValue);
   }

   public final long getId() {
      return this.id;
   }

   @NotNull
   public final String getSearchValue() {
      return this.searchValue;
   }

   @NotNull
   public String toString() {
      return "RecentSearchList(id=" + this.id + ", searchValue=" + this.searchValue + ")";
   }

   @Override
   public int hashCode()
   {
      // Long's hash folds its high and low halves together, so id 2 hashes to 2; times 31 that
      // gives 62, plus the string's hash.
      int result = Long.valueOf(this.id).hashCode() * 31;
      result += searchValue.hashCode();
      return result;
   }

   public boolean equals(@Nullable Object other)
   {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecentSearchList)) {
         return false;
      } else {
         RecentSearchList search = (RecentSearchList)other;
         if (this.id != search.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.searchValue, search.searchValue)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
