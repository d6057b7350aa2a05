/*
 * Immutable pair of email and mobile strings handed to a navigation destination; the constructor
 * refuses null for either, which lets equals, hashCode and toString use the fields directly. Here
 * the order is email first, then mobile, in the constructor, equality, hash and text form.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Args Class for {@link AccountRecoveryFragment}
 */
public final class AccountRecoveryFragmentArgs implements NavArgs {
    /**
     * Shared factory behind the static fromBundle, created once with the class.
     */
    public static final AccountRecoveryFragmentArgsFactory Companion = new AccountRecoveryFragmentArgsFactory(null);
    @NotNull
    public final String email;
    @NotNull
    public final String mobile;

    public AccountRecoveryFragmentArgs(@NotNull String email, @NotNull String mobile) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.email = email;
        this.mobile = mobile;
    }

    @NotNull
    public final String getEmail() {
        return this.email;
    }

    @NotNull
    public final String getMobile() {
        return this.mobile;
    }

    /**
     * Compares email first, then mobile; both must match and the other object must be of this
     * exact args type.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountRecoveryFragmentArgs)) {
            return false;
        } else {
            AccountRecoveryFragmentArgs that = (AccountRecoveryFragmentArgs)other;
            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile, that.mobile)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Result is emailHash * 31 + mobileHash, overflowing silently in int; for hashes 3 and 4 that
     * is 97, while reversing the roles gives 127.
     */
    public int hashCode() {
        String emailValue = this.email;
        int emailHash = emailValue.hashCode();
        int mobileHash = this.mobile.hashCode();
        return emailHash * 31 + mobileHash;
    }

    @NotNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountRecoveryFragmentArgs(email=");
        builder.append(this.email);
        builder.append(", mobile=");
        return StringHelpers.appendTwoToBuilder(builder, this.mobile, ")");
    }

    @NotNull
    public static final AccountRecoveryFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return Companion.fromBundle(bundle);
    }
}
