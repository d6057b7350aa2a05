/*
 * Builds a table indexed by ApiStatus ordinal in which ordinal 0 maps to 1, ordinal 1 maps to 2,
 * and every later ordinal stays 0.
 */
package sidemenu;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

public abstract class ApiStatusSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ApiStatus.values().length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[1] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = mapping;
   }
}
