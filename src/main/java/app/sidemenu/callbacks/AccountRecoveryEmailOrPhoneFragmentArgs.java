/*
 * Immutable value holding a mobile string and an email string for a navigation destination; both
 * are rejected at construction if null, so every later method can use them without null checks.
 * Equality, hashing and toString all follow the field order mobile then email, and fromBundle
 * hands bundle parsing to the shared Companion factory.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds args for {@link AccountRecoveryEmailOrPhoneFragment}
 */
public final class AccountRecoveryEmailOrPhoneFragmentArgs implements NavArgs {
    /**
     * One factory instance shared by all callers; the static fromBundle below only forwards to it.
     */
    public static final AccountRecoveryEmailOrPhoneFragmentArgsFactory Companion = new AccountRecoveryEmailOrPhoneFragmentArgsFactory(null);
    @NotNull
    public final String mobile;
    @NotNull
    public final String email;

    public AccountRecoveryEmailOrPhoneFragmentArgs(@NotNull String mobile, @NotNull String email) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(email, "email");
        this.mobile = mobile;
        this.email = email;
    }

    @NotNull
    public final String getMobile() {
        return this.mobile;
    }

    @NotNull
    public final String getEmail() {
        return this.email;
    }

    /**
     * Two args are equal only when both mobile and email match; any other type, including null,
     * gives false.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountRecoveryEmailOrPhoneFragmentArgs)) {
            return false;
        } else {
            AccountRecoveryEmailOrPhoneFragmentArgs that = (AccountRecoveryEmailOrPhoneFragmentArgs)other;
            if (!Intrinsics.areEqual(this.mobile, that.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Mixes the two hashes as mobileHash * 31 + emailHash with int wraparound, e.g. hashes 2 and 5
     * give 67, while swapping them gives 157, so field order matters and must stay in step with
     * equals.
     */
    public int hashCode() {
        String mobileValue = this.mobile;
        int mobileHash = mobileValue.hashCode();
        int emailHash = this.email.hashCode();
        return mobileHash * 31 + emailHash;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountRecoveryEmailOrPhoneFragmentArgs(mobile=");
        builder.append(this.mobile);
        builder.append(", email=");
        return StringHelpers.appendTwoToBuilder(builder, this.email, ")");
    }

    @NotNull
    public static final AccountRecoveryEmailOrPhoneFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return Companion.fromBundle(bundle);
    }
}
