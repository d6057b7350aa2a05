/*
 * Immutable spuid and type strings for a navigation destination; null for either is refused in the
 * constructor, so the value methods work on the fields directly. Equality, hashing and toString
 * take spuid first, then type, and the static fromBundle forwards to the Companion factory.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EditAndViewSubProfileFragmentArgs implements NavArgs {
   @NotNull
   public final String spuid;
   @NotNull
   public final String type;
   /**
    * Shared factory instance; the static fromBundle is just a shortcut to it.
    */
   public static final EditAndViewSubProfileFragmentArgsFactory Companion = new EditAndViewSubProfileFragmentArgsFactory(null);

   public EditAndViewSubProfileFragmentArgs(@NotNull String spuid, @NotNull String type) {
      Intrinsics.checkNotNullParameter(spuid, "spuid");
      Intrinsics.checkNotNullParameter(type, "type");
      this.spuid = spuid;
      this.type = type;
   }

   @NotNull
   public final String getSpuid() {
      return this.spuid;
   }

   @NotNull
   public final String getType() {
      return this.type;
   }

   /**
    * Matches only another instance of this class whose spuid and type are both equal.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditAndViewSubProfileFragmentArgs)) {
         return false;
      } else {
         EditAndViewSubProfileFragmentArgs that = (EditAndViewSubProfileFragmentArgs)other;
         if (!Intrinsics.areEqual(this.spuid, that.spuid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Computes spuidHash * 31 + typeHash in wrapping int arithmetic; hashes 4 and 1 give 125.
    */
   public int hashCode() {
      String spuidValue = this.spuid;
      int spuidHash = spuidValue.hashCode();
      int typeHash = this.type.hashCode();
      return spuidHash * 31 + typeHash;
   }

   /**
    * Starts the text with the class name and spuid, then passes type and the closing parenthesis
    * to StringHelpers.appendTwoToBuilder, whose result is returned.
    */
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EditAndViewSubProfileFragmentArgs(spuid=");
      builder.append(this.spuid);
      builder.append(", type=");
      return StringHelpers.appendTwoToBuilder(builder, this.type, ")");
   }

   @NotNull
   public static final EditAndViewSubProfileFragmentArgs fromBundle(@NotNull Bundle bundle) {
      return Companion.fromBundle(bundle);
   }
}
