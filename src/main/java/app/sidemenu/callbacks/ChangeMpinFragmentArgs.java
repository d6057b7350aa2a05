/*
 * Typed navigation arguments that hold one required string, isSetMpinNew, with value equality on
 * it. Reading the arguments from a Bundle is handed to the shared SetMpinNewArgsFactory in
 * Companion.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeMpinFragmentArgs implements NavArgs {

   public static final SetMpinNewArgsFactory Companion = new SetMpinNewArgsFactory(null);
   public final String isSetMpinNew;


   /**
    * A null value throws here, so equals, hashCode and toString can use the field directly.
    */
   public ChangeMpinFragmentArgs(String isSetMpinNew) {
      Intrinsics.checkNotNullParameter(isSetMpinNew, "isSetMpinNew");
      this.isSetMpinNew = isSetMpinNew;
   }

   /**
    * Static entry point that lets callers write ChangeMpinFragmentArgs.fromBundle(bundle); the
    * parsing itself happens in Companion.
    */
   public static final ChangeMpinFragmentArgs fromBundle(Bundle bundle) {
      return Companion.fromBundle(bundle);
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ChangeMpinFragmentArgs)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.isSetMpinNew, ((ChangeMpinFragmentArgs)other).isSetMpinNew);
      }
   }

   public int hashCode() {
      return this.isSetMpinNew.hashCode();
   }

   public final String isSetMpinNew() {
      return this.isSetMpinNew;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ChangeMpinFragmentArgs(isSetMpinNew=");
      builder.append(this.isSetMpinNew);
      builder.append(')');
      return builder.toString();
   }
}
