/*
 * Empty class whose constructor accepts a DefaultConstructorMarker and ignores it.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginNavArgsConstructorMarker {
   public LoginNavArgsConstructorMarker(DefaultConstructorMarker marker) {
   }
}
