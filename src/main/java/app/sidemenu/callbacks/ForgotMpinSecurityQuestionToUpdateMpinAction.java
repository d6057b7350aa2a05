/*
 * Navigation action that carries the security-question recovery state forward: two flags, a
 * required mobile number, and optional request type, questions and answer strings. getArguments
 * copies all six into a Bundle under their field names. equals, hashCode and toString treat the
 * action as a value over the same six fields, and leave out the fixed action id.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotMpinSecurityQuestionToUpdateMpinAction implements NavDirections {
    public final int actionId;
    public final String answer;
    public final boolean fromAccountSettings;
    public final boolean isEmailOtpChange;
    public final String mobile;
    public final String questions;
    public final String requestType;

    /**
     * Only mobile is checked for null; requestType, questions and answer may be null, and they
     * stay null through the Bundle, equality and hashing.
     */
    public ForgotMpinSecurityQuestionToUpdateMpinAction(boolean fromAccountSettings, boolean isEmailOtpChange, String mobile, String requestType, String questions, String answer) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.fromAccountSettings = fromAccountSettings;
        this.isEmailOtpChange = isEmailOtpChange;
        this.mobile = mobile;
        this.requestType = requestType;
        this.questions = questions;
        this.answer = answer;
        this.actionId = 2131361931;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotMpinSecurityQuestionToUpdateMpinAction)) {
            return false;
        }
        ForgotMpinSecurityQuestionToUpdateMpinAction other = (ForgotMpinSecurityQuestionToUpdateMpinAction) obj;
        // Any single differing field makes the actions unequal, and Intrinsics.areEqual treats two
        // null strings as equal.
        if (this.fromAccountSettings != other.fromAccountSettings || this.isEmailOtpChange != other.isEmailOtpChange || !Intrinsics.areEqual(this.mobile, other.mobile) || !Intrinsics.areEqual(this.requestType, other.requestType) || !Intrinsics.areEqual(this.questions, other.questions) || !Intrinsics.areEqual(this.answer, other.answer)) {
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
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromAccountSettings", this.fromAccountSettings);
        bundle.putBoolean("isEmailOtpChange", this.isEmailOtpChange);
        bundle.putString("mobile", this.mobile);
        bundle.putString("requestType", this.requestType);
        bundle.putString("questions", this.questions);
        bundle.putString("answer", this.answer);
        return bundle;
    }

    @Override
    public int hashCode() {
        int fromSettingsHash = this.fromAccountSettings ? 1 : 0;
        // The ternary maps the 0 or 1 back to itself, so this gives 0 or 31. For example, with
        // fromAccountSettings true and isEmailOtpChange false, the value passed on below is (31 +
        // 0) * 31 = 961.
        int hash = (fromSettingsHash != 0 ? 1 : fromSettingsHash) * 31;
        int emailOtpHash = this.isEmailOtpChange ? 1 : 0;
        // The mobile part is combined through StringHelpers.hashScaleProduct with factor 31. After
        // that, each nullable string adds 0 when null before the next multiply by 31.
        int mobileHash = StringHelpers.hashScaleProduct((hash + (emailOtpHash == 0 ? emailOtpHash : 1)) * 31, 31, this.mobile);
        String requestType = this.requestType;
        int requestTypeHash = (mobileHash + (requestType == null ? 0 : requestType.hashCode())) * 31;
        String questions = this.questions;
        int questionsHash = (requestTypeHash + (questions == null ? 0 : questions.hashCode())) * 31;
        String answer = this.answer;
        return questionsHash + (answer != null ? answer.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields are appended in constructor order, and StringBuilder prints a null requestType or
        // questions as the text null.
        StringBuilder builder = new StringBuilder("ActionForgotMpinSecurityQuestionFragment2ToUpdateMpinFragment(fromAccountSettings=");
        builder.append(this.fromAccountSettings);
        builder.append(", isEmailOtpChange=");
        builder.append(this.isEmailOtpChange);
        builder.append(", mobile=");
        builder.append(this.mobile);
        builder.append(", requestType=");
        builder.append(this.requestType);
        builder.append(", questions=");
        builder.append(this.questions);
        builder.append(", answer=");
        return StringHelpers.appendTwoToBuilder(builder, this.answer, ")");
    }
}
