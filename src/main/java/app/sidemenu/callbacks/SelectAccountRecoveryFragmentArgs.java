/*
 * Typed arguments for the select-account-recovery screen: five required strings and a
 * fromAccountSettings flag. fromBundle passes the Bundle to the SecurityQuestionArgsFactory
 * companion. The constructor rejects null for every string, so no field is ever null, and equality
 * and hashing cover all six fields.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAccountRecoveryFragmentArgs
implements NavArgs {
    public static final SecurityQuestionArgsFactory Companion = new SecurityQuestionArgsFactory(null);
    public final String alternateNumber;
    public final String email;
    public final boolean fromAccountSettings;
    public final String mobile;
    public final String questionId;
    /**
     * Kept as a String rather than a number, matching how it travels through the Bundle.
     */
    public final String retryCount;

    public static final SelectAccountRecoveryFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SelectAccountRecoveryFragmentArgs)) {
            return false;
        }
        SelectAccountRecoveryFragmentArgs selectAccountRecoveryFragmentArgs = (SelectAccountRecoveryFragmentArgs) object;
        // Comparisons follow the constructor's parameter order. The boolean is compared with !=
        // because it is a primitive.
        if (!Intrinsics.areEqual(this.questionId, selectAccountRecoveryFragmentArgs.questionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternateNumber, selectAccountRecoveryFragmentArgs.alternateNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, selectAccountRecoveryFragmentArgs.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, selectAccountRecoveryFragmentArgs.mobile)) {
            return false;
        }
        if (this.fromAccountSettings != selectAccountRecoveryFragmentArgs.fromAccountSettings) {
            return false;
        }
        return Intrinsics.areEqual(this.retryCount, selectAccountRecoveryFragmentArgs.retryCount);
    }

    public final String getAlternateNumber() {
        return this.alternateNumber;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public final String getRetryCount() {
        return this.retryCount;
    }

    @Override
    public int hashCode() {
        // Every string is dereferenced without a null guard, which the constructor's checks allow.
        // The flag adds 1 for true and 0 for false. Flipping fromAccountSettings from false to
        // true therefore raises the result by exactly 31, because that term is multiplied by 31
        // once more before retryCount is added, even with overflow wrapping.
        int questionIdHash = this.questionId.hashCode();
        int alternateNumberHash = this.alternateNumber.hashCode();
        int emailHash = this.email.hashCode();
        int mobileHash = this.mobile.hashCode();
        int fromAccountSettingsHash = this.fromAccountSettings ? 1 : 0;
        return ((((questionIdHash * 31 + alternateNumberHash) * 31 + emailHash) * 31 + mobileHash) * 31 + fromAccountSettingsHash) * 31 + this.retryCount.hashCode();
    }

    @Override
    public String toString() {
        return "SelectAccountRecoveryFragmentArgs(questionId=" + this.questionId + ", alternateNumber=" + this.alternateNumber + ", email=" + this.email + ", mobile=" + this.mobile + ", fromAccountSettings=" + this.fromAccountSettings + ", retryCount=" + this.retryCount + ')';
    }

    /**
     * A null for any of the five strings throws before any field is assigned. Empty strings are
     * not rejected.
     */
    public SelectAccountRecoveryFragmentArgs(String questionId, String alternateNumber, String email, String mobile, boolean fromAccountSettings, String retryCount) {
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(alternateNumber, "alternateNumber");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(retryCount, "retryCount");
        this.questionId = questionId;
        this.alternateNumber = alternateNumber;
        this.email = email;
        this.mobile = mobile;
        this.fromAccountSettings = fromAccountSettings;
        this.retryCount = retryCount;
    }
}
