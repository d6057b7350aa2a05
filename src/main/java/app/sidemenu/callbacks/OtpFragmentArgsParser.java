/*
 * Rebuilds OtpFragmentArgs from a navigation Bundle, checking keys in a fixed order and throwing
 * IllegalArgumentException at the first missing key or wrongly null required value.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OtpFragmentArgsParser {
    public OtpFragmentArgsParser(DefaultConstructorMarker marker) {
    }

    public final OtpFragmentArgs fromBundle(Bundle bundles) {
        Intrinsics.checkNotNullParameter(bundles, "bundle");
        // Sets the class loader before any read so that parcelled values are loaded with this
        // app's classes.
        bundles.setClassLoader(OtpFragmentArgs.class.getClassLoader());
        // The mobile key must be present and its value non-null; the null check is the outer else
        // branch at the bottom of the method.
        if (!bundles.containsKey("mobile")) {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        } else {
            String mobile = bundles.getString("mobile");
            if (mobile != null) {
                String email;
                String from;
                String mpin;
                // The email key must be present, but its value may be null and is passed through
                // unchanged.
                if (!bundles.containsKey("email")) {
                    throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
                } else {
                    email = bundles.getString("email");
                    if (!bundles.containsKey("from")) {
                        throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
                    } else {
                        from = bundles.getString("from");
                        // from and retryCount must both be present and non-null.
                        if (from == null) {
                            throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
                        } else if (!bundles.containsKey("retryCount")) {
                            throw new IllegalArgumentException("Required argument \"retryCount\" is missing and does not have an android:defaultValue");
                        } else {
                            String retryCount = bundles.getString("retryCount");
                            if (retryCount == null) {
                                throw new IllegalArgumentException("Argument \"retryCount\" is marked as non-null but was passed a null value.");
                            } else if (bundles.containsKey("mpin")) {
                                mpin = bundles.getString("mpin");
                            } else {
                                mpin = null;
                            }
                            String newMobile;
                            if (bundles.containsKey("newMobile")) {
                                newMobile = bundles.getString("newMobile");
                            } else {
                                newMobile = null;
                            }
                            // For example, a Bundle with mobile, email, from and retryCount but no
                            // mpin or newMobile gives args with both of those null, while a Bundle
                            // with no email key throws before from is read.
                            OtpFragmentArgs args = new OtpFragmentArgs(mobile, email, from, retryCount, mpin, newMobile);
                            return args;
                        }
                    }
                }
            } else {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            }
        }
    }
}
