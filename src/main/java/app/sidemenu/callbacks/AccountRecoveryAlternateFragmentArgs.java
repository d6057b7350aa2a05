/*
 * Carries the five string arguments of a navigation destination as an immutable value object.
 * Instances come from the constructor or from fromBundle, which hands the Bundle to the shared
 * Companion factory and returns what it builds. retryCount, mobile and requestType must be
 * non-null, while alternateMobile and email may be null. equals, hashCode and toString cover all
 * five fields in the same order.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRecoveryAlternateFragmentArgs implements NavArgs {
    @NonNull
    public final String retryCount;
    @NonNull
    public final String mobile;
    @Nullable
    public final String alternateMobile;
    @NonNull
    public final String requestType;
    @Nullable
    public final String email;

    /**
     * Rejects a null retryCount, mobile or requestType with a Kotlin null-check exception before
     * any field is set; the two optional values are stored as given.
     */
    public AccountRecoveryAlternateFragmentArgs(@NonNull String retryCount, @NonNull String mobile, @Nullable String alternateMobile, @NonNull String requestType, @Nullable String email) {
        Intrinsics.checkNotNullParameter(retryCount, "retryCount");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(requestType, "requestType");
        this.retryCount = retryCount;
        this.mobile = mobile;
        this.alternateMobile = alternateMobile;
        this.requestType = requestType;
        this.email = email;
    }

    @NonNull
    public final String getRetryCount() {
        return this.retryCount;
    }

    @NonNull
    public final String getMobile() {
        return this.mobile;
    }

    @Nullable
    public final String getAlternateMobile() {
        return this.alternateMobile;
    }

    @NonNull
    public final String getRequestType() {
        return this.requestType;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    /**
     * Single shared factory. Its DefaultConstructorMarker parameter is ignored by the factory's
     * constructor, so null is passed.
     */
    @NonNull
    public static final AccountRecoveryAlternateFragmentArgsFactory Companion = new AccountRecoveryAlternateFragmentArgsFactory(null);

    /**
     * Static entry point for navigation code; all parsing and validation live in the factory's
     * fromBundle.
     */
    @NonNull
    public static final AccountRecoveryAlternateFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    /**
     * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal. Two
     * instances with null email and otherwise matching fields are therefore equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountRecoveryAlternateFragmentArgs)) {
            return false;
        } else {
            AccountRecoveryAlternateFragmentArgs args = (AccountRecoveryAlternateFragmentArgs)other;
            if (!Intrinsics.areEqual(this.retryCount, args.retryCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile, args.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.alternateMobile, args.alternateMobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.requestType, args.requestType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, args.email)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Folds the fields as (((retryCount*31 + mobile)*31 + alternateMobile)*31 + requestType)*31 +
     * email, using each string's hash and 0 for a null optional field; int overflow simply wraps.
     * A null email and any email whose hash is 0 give the same hash, but equals still tells them
     * apart.
     */
    @Override
    public int hashCode() {
        int result = this.retryCount.hashCode();
        result = (result * 31 + this.mobile.hashCode()) * 31;
        result = (result + (this.alternateMobile == null ? 0 : this.alternateMobile.hashCode())) * 31 + this.requestType.hashCode();
        return result * 31 + (this.email == null ? 0 : this.email.hashCode());
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountRecoveryAlternateFragmentArgs(retryCount=");
        builder.append(this.retryCount);
        builder.append(", mobile=");
        builder.append(this.mobile);
        builder.append(", alternateMobile=");
        builder.append(this.alternateMobile);
        builder.append(", requestType=");
        builder.append(this.requestType);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(")");
        return builder.toString();
    }
}
