/*
 * Builds a table sized to the ApiStatus constants that maps ordinal 0 to label 1;
 * DocumentStatsCollector switches on this table.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.ApiStatus;

// Maps ApiStatus ordinals to switch case labels
public abstract class ApiStatusSwitchMapping2 {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[ApiStatus.values().length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
