/*
 * Builds a table sized to the Lifecycle.Event constants. It maps ON_PAUSE's ordinal to switch
 * label 1, and every other event stays at 0.
 */
package dashboard;

import androidx.lifecycle.Lifecycle;

// Maps Lifecycle.Event ordinals to switch case labels
public abstract class LifecycleEventSwitchMapping {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[Lifecycle.Event.values().length];
      try {
         mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
