/*
 * Reads the six arguments of the account recovery selection screen out of a Bundle and builds the
 * args object from them. Every argument is required: five strings must be present and non-null,
 * and one boolean must be present. The checks run in a fixed order and the first failure throws,
 * so the error names only the earliest missing or null key.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SecurityQuestionArgsFactory {
    public SecurityQuestionArgsFactory(DefaultConstructorMarker marker) {
    }

    public final SelectAccountRecoveryFragmentArgs fromBundle(Bundle bundle) {
        String questionId;
        String alternateNumber;
        String email;
        String mobile;
        String retryCount;
        // Only this first lookup goes through CodeUtilsKt.bundleContainsKey, with the parameter
        // name and args class; the other keys are tested with Bundle.containsKey directly.
        if (CodeUtilsKt.bundleContainsKey(bundle, "bundle", SelectAccountRecoveryFragmentArgs.class, "questionId")) {
            questionId = bundle.getString("questionId");
            if (questionId == null) {
                throw new IllegalArgumentException("Argument \"questionId\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"questionId\" is missing and does not have an android:defaultValue");
        }
        // Example: a bundle with questionId and mobile but no alternateNumber or email fails here
        // with the alternateNumber message, and email is never examined.
        if (bundle.containsKey("alternateNumber")) {
            alternateNumber = bundle.getString("alternateNumber");
            if (alternateNumber == null) {
                throw new IllegalArgumentException("Argument \"alternateNumber\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"alternateNumber\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("email")) {
            email = bundle.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("mobile")) {
            mobile = bundle.getString("mobile");
            if (mobile == null) {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        }
        boolean fromAccountSettings;
        // The flag gets only a presence check, because getBoolean returns a primitive that cannot
        // be null.
        if (bundle.containsKey("fromAccountSettings")) {
            fromAccountSettings = bundle.getBoolean("fromAccountSettings");
        } else {
            throw new IllegalArgumentException("Required argument \"fromAccountSettings\" is missing and does not have an android:defaultValue");
        }
        // retryCount is read as a string, so a value stored as an int would come back from
        // getString as null and hit the non-null error.
        if (bundle.containsKey("retryCount")) {
            retryCount = bundle.getString("retryCount");
            if (retryCount == null) {
                throw new IllegalArgumentException("Argument \"retryCount\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"retryCount\" is missing and does not have an android:defaultValue");
        }
        // The argument order must match the args constructor: questionId, alternateNumber, email,
        // mobile, fromAccountSettings, retryCount.
        return new SelectAccountRecoveryFragmentArgs(questionId, alternateNumber, email, mobile, fromAccountSettings, retryCount);
    }
}
