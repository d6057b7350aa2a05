/*
 * Rebuilds UpdateMpinFragmentArgs from a navigation Bundle. It requires all six keys and checks
 * them in the order fromAccountSettings, isEmailOtpChange, mobile, requestType, questions, answer,
 * and the first missing key throws IllegalArgumentException.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateMpinFragmentArgsParser {
    public UpdateMpinFragmentArgsParser(DefaultConstructorMarker marker) {
    }

    public final UpdateMpinFragmentArgs fromBundle(Bundle bundles) {
        Intrinsics.checkNotNullParameter(bundles, "bundle");
        // The class loader is set before the first read from the Bundle.
        bundles.setClassLoader(UpdateMpinFragmentArgs.class.getClassLoader());
        if (!bundles.containsKey("fromAccountSettings")) {
            throw new IllegalArgumentException("Required argument \"fromAccountSettings\" is missing and does not have an android:defaultValue");
        } else {
            // getBoolean returns false for an absent key, so presence is checked first; otherwise
            // a stored false and a missing key would look alike.
            boolean fromAccountSettings = bundles.getBoolean("fromAccountSettings");
            if (!bundles.containsKey("isEmailOtpChange")) {
                throw new IllegalArgumentException("Required argument \"isEmailOtpChange\" is missing and does not have an android:defaultValue");
            } else {
                boolean isEmailOtpChange = bundles.getBoolean("isEmailOtpChange");
                if (!bundles.containsKey("mobile")) {
                    throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
                } else {
                    String mobile = bundles.getString("mobile");
                    String requestType;
                    String questions;
                    String answer;
                    // Only mobile must be non-null, and its null check throws only after the key's
                    // presence is confirmed.
                    if (mobile != null) {
                        if (!bundles.containsKey("requestType")) {
                            throw new IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue");
                        } else {
                            // requestType, questions and answer must each be present as keys, but
                            // a stored null value is passed through.
                            requestType = bundles.getString("requestType");
                            if (!bundles.containsKey("questions")) {
                                throw new IllegalArgumentException("Required argument \"questions\" is missing and does not have an android:defaultValue");
                            } else {
                                questions = bundles.getString("questions");
                                if (!bundles.containsKey("answer")) {
                                    throw new IllegalArgumentException("Required argument \"answer\" is missing and does not have an android:defaultValue");
                                } else {
                                    answer = bundles.getString("answer");
                                    // For example, a Bundle with both flags, mobile and
                                    // requestType but no questions key throws at the questions
                                    // check, and answer is never read.
                                    return new UpdateMpinFragmentArgs(fromAccountSettings, isEmailOtpChange, mobile, requestType, questions, answer);
                                }
                            }
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
                    }
                }
            }
        }
    }
}
