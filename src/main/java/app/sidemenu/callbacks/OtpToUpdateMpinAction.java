/*
 * Navigation action from the OTP screen to the update-MPIN screen carrying six arguments: two
 * flags, a required mobile, and three nullable strings for request type, questions and answer.
 * getArguments writes all six into a new Bundle under keys named like the fields. equals compares
 * every field, and hashCode folds them in declaration order with a multiplier of 31.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final
class OtpToUpdateMpinAction implements NavDirections {

    public final boolean fromAccountSettings;

    public final boolean isEmailOtpChange;

    /**
     * Only mobile is null-checked in the constructor. requestType, questions and answer may be
     * null and are then put into the Bundle as null strings.
     */
    public final String mobile;

    public final String requestType;

    public final String questions;

    public final String answer;

    public final int actionId;

    /**
     * The action id is the same for every instance, so two instances differ only by their six
     * argument values.
     */
    public OtpToUpdateMpinAction(boolean fromAccountSettings, boolean isEmailOtpChange, String mobile, String requestType, String questions, String answer) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.fromAccountSettings = fromAccountSettings;
        this.isEmailOtpChange = isEmailOtpChange;
        this.mobile = mobile;
        this.requestType = requestType;
        this.questions = questions;
        this.answer = answer;
        actionId = R.id.action_otpFragment_to_updateMpinFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpToUpdateMpinAction)) {
            return false;
        }
        OtpToUpdateMpinAction otpToUpdateMpinAction = (OtpToUpdateMpinAction) obj;
        // The two booleans are compared first, then the four strings with null-tolerant equality.
        if (fromAccountSettings != otpToUpdateMpinAction.fromAccountSettings) {
            return false;
        }
        if (isEmailOtpChange != otpToUpdateMpinAction.isEmailOtpChange) {
            return false;
        }
        if (!Intrinsics.areEqual(mobile, otpToUpdateMpinAction.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestType, otpToUpdateMpinAction.requestType)) {
            return false;
        }
        if (!Intrinsics.areEqual(questions, otpToUpdateMpinAction.questions)) {
            return false;
        }
        if (!Intrinsics.areEqual(answer, otpToUpdateMpinAction.answer)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromAccountSettings", fromAccountSettings);
        bundle.putBoolean("isEmailOtpChange", isEmailOtpChange);
        bundle.putString("mobile", mobile);
        bundle.putString("requestType", requestType);
        bundle.putString("questions", questions);
        bundle.putString("answer", answer);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Each boolean counts as 1 or 0. With both flags true, (1 * 31 + 1) * 31 = 992 is passed
        // to hashScaleProduct together with 31 and mobile. Each later string adds its hash, or 0
        // for null, and is multiplied by 31 before the next one; the answer's hash is added last
        // without scaling.
        int fromAccountSettingsHash = fromAccountSettings ? 1 : 0;
        int scaled = fromAccountSettingsHash * 31;
        int isEmailOtpChangeHash = isEmailOtpChange ? 1 : 0;
        int hashWithMobile = StringHelpers.hashScaleProduct((scaled + isEmailOtpChangeHash) * 31, 31, mobile);
        String requestTypeValue = requestType;
        int hashCode = (hashWithMobile + (requestTypeValue == null ? 0 : requestTypeValue.hashCode())) * 31;
        String questionsValue = questions;
        int hashCode2 = (hashCode + (questionsValue == null ? 0 : questionsValue.hashCode())) * 31;
        String answerValue = answer;
        return hashCode2 + (answerValue != null ? answerValue.hashCode() : 0);
    }

    /**
     * Fields are printed in declaration order after the action name.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionOtpFragmentToUpdateMpinFragment(fromAccountSettings=");
        builder.append(fromAccountSettings);
        builder.append(", isEmailOtpChange=");
        builder.append(isEmailOtpChange);
        builder.append(", mobile=");
        builder.append(mobile);
        builder.append(", requestType=");
        builder.append(requestType);
        builder.append(", questions=");
        builder.append(questions);
        builder.append(", answer=");
        return StringHelpers.appendTwoToBuilder(builder, answer, ")");
    }
}
