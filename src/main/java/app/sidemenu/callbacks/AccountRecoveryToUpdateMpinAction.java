/*
 * Carries six arguments for one navigation action: two flags, a required mobile and three optional
 * strings. The navigation component reads getActionId for the destination and getArguments for the
 * Bundle. equals and hashCode use the same six fields, so two actions with equal fields compare
 * and hash alike.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final class AccountRecoveryToUpdateMpinAction implements NavDirections {
    /**
     * Fixed in the constructor to the generated action id and not part of equals or hashCode.
     */
    public final int actionId;
    public final String answer;
    public final boolean fromAccountSettings;
    public final boolean isEmailOtpChange;
    public final String mobile;
    public final String questions;
    public final String requestType;

    public AccountRecoveryToUpdateMpinAction(boolean fromAccountSettings, boolean isEmailOtpChange, String mobile, String requestType, String questions, String answer) {
        // Only mobile is checked; a null here fails before any field is set.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.fromAccountSettings = fromAccountSettings;
        this.isEmailOtpChange = isEmailOtpChange;
        this.mobile = mobile;
        this.requestType = requestType;
        this.questions = questions;
        this.answer = answer;
        this.actionId = R.id.action_accountRecoveryAlternateFragment_to_updateMpinFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountRecoveryToUpdateMpinAction)) {
            return false;
        }
        AccountRecoveryToUpdateMpinAction accountRecoveryToUpdateMpinAction = (AccountRecoveryToUpdateMpinAction) other;
        // Intrinsics.areEqual treats two nulls as equal, so optional strings that are both null do
        // not break equality.
        if (this.fromAccountSettings != accountRecoveryToUpdateMpinAction.fromAccountSettings || this.isEmailOtpChange != accountRecoveryToUpdateMpinAction.isEmailOtpChange || !Intrinsics.areEqual(this.mobile, accountRecoveryToUpdateMpinAction.mobile) || !Intrinsics.areEqual(this.requestType, accountRecoveryToUpdateMpinAction.requestType) || !Intrinsics.areEqual(this.questions, accountRecoveryToUpdateMpinAction.questions) || !Intrinsics.areEqual(this.answer, accountRecoveryToUpdateMpinAction.answer)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // Each key is written even when its value is null, so the receiving side finds all six
        // keys.
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromAccountSettings", this.fromAccountSettings);
        bundle.putBoolean("isEmailOtpChange", this.isEmailOtpChange);
        bundle.putString("mobile", this.mobile);
        bundle.putString("requestType", this.requestType);
        bundle.putString("questions", this.questions);
        bundle.putString("answer", this.answer);
        return bundle;
    }

    public int hashCode() {
        // The flags are folded in first: with fromAccountSettings true and isEmailOtpChange false,
        // (0 + 1 * 31) * 31 = 961 is passed to the helper along with mobile.
        int fromAccountSettingsHash = (this.fromAccountSettings ? 1 : 0) * 31;
        int emailOtpChangeHash = this.isEmailOtpChange ? 1 : 0;
        int hashScaleProduct = StringHelpers.hashScaleProduct((emailOtpChangeHash + fromAccountSettingsHash) * 31, 31, this.mobile);
        String requestType = this.requestType;
        // A null optional string contributes 0, which matches how equals treats two nulls.
        int hashCode = (hashScaleProduct + (requestType == null ? 0 : requestType.hashCode())) * 31;
        String questions = this.questions;
        int hashCode2 = (hashCode + (questions == null ? 0 : questions.hashCode())) * 31;
        String answer = this.answer;
        return hashCode2 + (answer != null ? answer.hashCode() : 0);
    }

    public String toString() {
        // Prints all six fields in declaration order, answer included.
        StringBuilder sb = new StringBuilder("ActionAccountRecoveryAlternateFragmentToUpdateMpinFragment(fromAccountSettings=");
        sb.append(this.fromAccountSettings);
        sb.append(", isEmailOtpChange=");
        sb.append(this.isEmailOtpChange);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", requestType=");
        sb.append(this.requestType);
        sb.append(", questions=");
        sb.append(this.questions);
        sb.append(", answer=");
        return StringHelpers.appendTwoToBuilder(sb, this.answer, ")");
    }
}
