/*
 * Abstract list entry that holds an id; each subclass reports its own layout id.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ListItem {

   public final String id;


   public ListItem(String id, DefaultConstructorMarker marker) {
      this.id = id;
   }

   public final String getId() {
      return this.id;
   }

   public abstract int layoutId();
}
