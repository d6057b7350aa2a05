/*
 * Abstract base whose only constructor takes a DefaultConstructorMarker and ignores it.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoginSignupBase {
   public LoginSignupBase(DefaultConstructorMarker marker) {
   }
}
