/*
 * Rebuilds the recovery arguments from a navigation Bundle, checking keys in the order retryCount,
 * mobile, alternateMobile, requestType, email. It throws IllegalArgumentException at the first
 * problem. Every key must be present; retryCount, mobile and requestType must also hold a non-null
 * string, while alternateMobile and email may map to null.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccountRecoveryAlternateFragmentArgsFactory {
    /**
     * The marker parameter is ignored; the factory holds no state.
     */
    public AccountRecoveryAlternateFragmentArgsFactory(DefaultConstructorMarker marker) {
    }

    /**
     * Stops at the first failing check, so a Bundle lacking both mobile and email reports only
     * mobile. A key stored with a null value passes the presence check, so alternateMobile or
     * email set to null yields a null field rather than an exception.
     */
    @NonNull
    public final AccountRecoveryAlternateFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Only this first key goes through CodeUtilsKt.bundleContainsKey, which also receives the
        // parameter name and the args class; the later keys use Bundle.containsKey directly.
        if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", AccountRecoveryAlternateFragmentArgs.class, "retryCount")) {
            throw new IllegalArgumentException("Required argument \"retryCount\" is missing and does not have an android:defaultValue");
        } else {
            // getString returns null both for a null value and for a non-string value under the
            // key, so either case ends in the non-null error below.
            String value = bundle.getString("retryCount");
            if (value == null) {
                throw new IllegalArgumentException("Argument \"retryCount\" is marked as non-null but was passed a null value.");
            } else {
                String retryCount = value;
                if (!bundle.containsKey("mobile")) {
                    throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
                } else {
                    value = bundle.getString("mobile");
                    if (value == null) {
                        throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
                    } else {
                        String mobile = value;
                        if (!bundle.containsKey("alternateMobile")) {
                            throw new IllegalArgumentException("Required argument \"alternateMobile\" is missing and does not have an android:defaultValue");
                        } else {
                            value = bundle.getString("alternateMobile");
                            String alternateMobile = value;
                            if (!bundle.containsKey("requestType")) {
                                throw new IllegalArgumentException("Required argument \"requestType\" is missing and does not have an android:defaultValue");
                            } else {
                                value = bundle.getString("requestType");
                                if (value == null) {
                                    throw new IllegalArgumentException("Argument \"requestType\" is marked as non-null but was passed a null value.");
                                } else {
                                    String requestType = value;
                                    if (!bundle.containsKey("email")) {
                                        throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
                                    } else {
                                        value = bundle.getString("email");
                                        String email = value;
                                        return new AccountRecoveryAlternateFragmentArgs(retryCount,
                                                mobile,
                                                alternateMobile,
                                                requestType,
                                                email);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
