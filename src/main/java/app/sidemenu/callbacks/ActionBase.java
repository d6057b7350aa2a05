/*
 * Abstract base whose constructor accepts a marker argument and stores nothing.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ActionBase {

   public ActionBase(DefaultConstructorMarker marker) {}
}
