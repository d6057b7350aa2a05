/*
 * Builds a LoggedInSessionsFragmentArgs from a Bundle, requiring a non-null "mobile" string.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class OtpFragmentArgsFactory {
  public OtpFragmentArgsFactory(DefaultConstructorMarker marker) {
  }

  @NotNull
  public final LoggedInSessionsFragmentArgs fromBundle(@NotNull Bundle bundle) {
    // A failed key check throws IllegalArgumentException before anything is read.
    if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", LoggedInSessionsFragmentArgs.class, "mobile")) {
      throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
    }
    String mobile = bundle.getString("mobile");
    // A present key can still yield null, e.g. when the stored value is null or not a String, and
    // that case is rejected separately.
    if (mobile == null) {
      throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
    }
    return new LoggedInSessionsFragmentArgs(mobile);
  }
}
