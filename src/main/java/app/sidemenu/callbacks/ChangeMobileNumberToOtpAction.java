/*
 * Describes one navigation action, with a fixed action id, and the six string arguments it carries
 * to the destination. NavController reads getActionId and getArguments when navigating, and
 * getArguments writes every field into a fresh Bundle, null ones included. Equality and hashing
 * cover all six fields, so two actions with the same values compare equal.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeMobileNumberToOtpAction implements NavDirections {
    @NonNull public final String mobile;
    @Nullable public final String email;
    @NonNull public final String from;
    @NonNull public final String retryCount;
    @Nullable public final String mpin;
    @Nullable public final String newMobile;
    /**
     * Set once in the constructor from the generated resource id and never changed.
     */
    public final int actionId;

    /**
     * Validates the three required arguments before storing anything; the other three are stored
     * as given, with null allowed.
     */
    public ChangeMobileNumberToOtpAction(@NonNull String mobile,
                                         @Nullable String email,
                                         @NonNull String from,
                                         @NonNull String retryCount,
                                         @Nullable String mpin,
                                         @Nullable String newMobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(retryCount, "retryCount");
        this.mobile = mobile;
        this.email = email;
        this.from = from;
        this.retryCount = retryCount;
        this.mpin = mpin;
        this.newMobile = newMobile;
        this.actionId = R.id.actionChangeMobileNumberFragmentToOtpFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    /**
     * Builds a new Bundle on each call, so changes made to it do not reach this action's fields.
     * Null optional values are still written, which keeps each key present; a receiving parser
     * that requires the key then finds it and reads null. Key order does not matter because Bundle
     * lookup is by name.
     */
    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", this.mobile);
        bundle.putString("email", this.email);
        bundle.putString("from", this.from);
        bundle.putString("mpin", this.mpin);
        bundle.putString("newMobile", this.newMobile);
        bundle.putString("retryCount", this.retryCount);
        return bundle;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangeMobileNumberToOtpAction)) {
            return false;
        } else {
            ChangeMobileNumberToOtpAction action = (ChangeMobileNumberToOtpAction)other;
            if (!Intrinsics.areEqual(this.mobile, action.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, action.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.from, action.from)) {
                return false;
            } else if (!Intrinsics.areEqual(this.retryCount, action.retryCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mpin, action.mpin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.newMobile, action.newMobile)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Uses the same 31-based fold as the other argument classes, in the field order mobile, email,
     * from, retryCount, mpin, newMobile, with 0 for each null optional field. nullHash supplies
     * that 0 for the last field.
     */
    @Override
    public int hashCode() {
        int mobileHash = this.mobile.hashCode();
        int nullHash = 0;
        int result = mobileHash * 31;
        String value = this.email;
        int valueHash;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 31;
        result = (result + this.from.hashCode()) * 31;
        result = (result + this.retryCount.hashCode()) * 31;
        value = this.mpin;
        if (value == null) {
            valueHash = 0;
        } else {
            valueHash = value.hashCode();
        }

        result = (result + valueHash) * 31;
        value = this.newMobile;
        valueHash = nullHash;
        if (value != null) {
            valueHash = value.hashCode();
        }

        return result + valueHash;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionChangeMobileNumberFragmentToOtpFragment(mobile=");
        builder.append(this.mobile);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", from=");
        builder.append(this.from);
        builder.append(", retryCount=");
        builder.append(this.retryCount);
        builder.append(", mpin=");
        builder.append(this.mpin);
        builder.append(", newMobile=");
        builder.append(this.newMobile);
        builder.append(")");
        return builder.toString();
    }
}
