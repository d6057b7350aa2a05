/*
 * Exposes a shared AccountRecoveryNavActions as its static Companion, created with a null marker.
 */
package app.sidemenu.callbacks;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavArgsHolder {
   public static final AccountRecoveryNavActions Companion = new AccountRecoveryNavActions((DefaultConstructorMarker)null);
}
