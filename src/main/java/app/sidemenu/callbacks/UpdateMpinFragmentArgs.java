/*
 * Carries six screen arguments as an immutable value: two flags, a required non-null mobile, and
 * nullable requestType, questions and answer. It is built directly or through fromBundle, which
 * uses the shared parser, and equals, hashCode and toString cover all six fields.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateMpinFragmentArgs implements NavArgs {
    /**
     * One parser, which has no fields, serves every fromBundle call.
     */
    public static final UpdateMpinFragmentArgsParser Companion = new UpdateMpinFragmentArgsParser(null);
    public final String answer;
    public final boolean emailOtpChange;
    public final boolean fromAccountSettings;
    public final String mobile;
    public final String questions;
    public final String requestType;

    /**
     * The second parameter is stored in emailOtpChange and read through isEmailOtpChange, while
     * toString labels it isEmailOtpChange.
     */
    public UpdateMpinFragmentArgs(boolean fromAccountSettings, boolean isEmailOtpChange, String mobile, String requestType, String questions, String answer) {
        // Only mobile is null-checked; the other three strings may be null.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.fromAccountSettings = fromAccountSettings;
        this.emailOtpChange = isEmailOtpChange;
        this.mobile = mobile;
        this.requestType = requestType;
        this.questions = questions;
        this.answer = answer;
    }

    public static final UpdateMpinFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UpdateMpinFragmentArgs)) {
            return false;
        } else {
            UpdateMpinFragmentArgs updateMpinFragmentArgs = (UpdateMpinFragmentArgs) obj;
            // Compares the two flags first with plain ==, then the strings null-aware, and stops
            // at the first difference.
            if (fromAccountSettings != updateMpinFragmentArgs.fromAccountSettings) {
                return false;
            } else if (emailOtpChange != updateMpinFragmentArgs.emailOtpChange) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile, updateMpinFragmentArgs.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.requestType, updateMpinFragmentArgs.requestType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.questions, updateMpinFragmentArgs.questions)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.answer, updateMpinFragmentArgs.answer);
            }
        }
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getQuestions() {
        return this.questions;
    }

    public final String getRequestType() {
        return this.requestType;
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0, and the fields are folded with multiplier 31 in constructor
        // order, with each null adding 0. For example, true, false, a mobile hash m and all
        // nullable fields null give (961 + m) * 29791.
        int fromAccountSettings = this.fromAccountSettings ? 1 : 0;
        int emailOtpChange = this.emailOtpChange ? 1 : 0;
        int result = ((fromAccountSettings * 31 + emailOtpChange) * 31 + this.mobile.hashCode()) * 31;
        String requestType = this.requestType;
        int result2 = (result + (requestType != null ? requestType.hashCode() : 0)) * 31;
        String questions = this.questions;
        int result3 = (result2 + (questions != null ? questions.hashCode() : 0)) * 31;
        String answer = this.answer;
        return result3 + (answer != null ? answer.hashCode() : 0);
    }

    /**
     * A getter named like the Bundle key that returns the emailOtpChange field.
     */
    public final boolean isEmailOtpChange() {
        return this.emailOtpChange;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateMpinFragmentArgs(fromAccountSettings=");
        sb.append(this.fromAccountSettings);
        sb.append(", isEmailOtpChange=");
        sb.append(this.emailOtpChange);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", requestType=");
        sb.append(this.requestType);
        sb.append(", questions=");
        sb.append(this.questions);
        sb.append(", answer=");
        sb.append(this.answer);
        sb.append(')');
        return sb.toString();
    }
}
