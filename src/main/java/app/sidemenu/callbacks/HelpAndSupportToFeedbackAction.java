/*
 * Navigation action from the help-and-support dialog to the feedback screen. It carries two
 * required strings, mobile and from, which alone decide equality and hashing.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final class HelpAndSupportToFeedbackAction implements NavDirections {
    public final int actionId = R.id.action_fragmentHelpAndSupportDialog_to_sendFeedbackFragment;
    public final String from;
    public final String mobile;

    public HelpAndSupportToFeedbackAction(String mobile, String from) {
        // Both arguments are checked before assignment, so neither field is ever null.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(from, "from");
        this.mobile = mobile;
        this.from = from;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HelpAndSupportToFeedbackAction)) {
            return false;
        }
        HelpAndSupportToFeedbackAction helpAndSupportToFeedbackAction = (HelpAndSupportToFeedbackAction) other;
        // The action id is the same for every instance, so only the two strings are compared.
        if (!Intrinsics.areEqual(this.mobile, helpAndSupportToFeedbackAction.mobile) || !Intrinsics.areEqual(this.from, helpAndSupportToFeedbackAction.from)) {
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
        // A new Bundle is built per call, with both keys always set to non-null strings.
        Bundle bundle = new Bundle();
        bundle.putString("mobile", this.mobile);
        bundle.putString("from", this.from);
        return bundle;
    }

    public int hashCode() {
        // Mobile x and from y give 120 * 31 + 121 = 3841.
        return (this.mobile.hashCode() * 31) + this.from.hashCode();
    }

    public String toString() {
        // The printed name is the generated action name, not the class name.
        StringBuilder sb = new StringBuilder("ActionFragmentHelpAndSupportDialogToSendFeedbackFragment(mobile=");
        sb.append(this.mobile);
        sb.append(", from=");
        return StringHelpers.appendTwoToBuilder(sb, this.from, ")");
    }
}
