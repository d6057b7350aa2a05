/*
 * Factory for the three navigation actions out of the help-and-support dialog: two argument-free
 * actions built from fixed ids, and one feedback action that carries mobile and from.
 */
package app.sidemenu.callbacks;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HelpAndSupportDirections {
    public HelpAndSupportDirections(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final NavDirections actionFragmentHelpAndSupportDialogToEmailSupportFragment() {
        // ActionOnlyNavDirections supplies an empty argument Bundle, so the target screen receives
        // no arguments.
        return new ActionOnlyNavDirections(2131361932);
    }

    public final NavDirections actionFragmentHelpAndSupportDialogToPhoneSupportFragment() {
        return new ActionOnlyNavDirections(2131361933);
    }

    public final NavDirections actionFragmentHelpAndSupportDialogToSendFeedbackFragment(String mobile, String from) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(from, "from");
        return new HelpAndSupportToFeedbackAction(mobile, from);
    }
}
