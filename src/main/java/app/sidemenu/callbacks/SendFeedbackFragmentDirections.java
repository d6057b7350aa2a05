/*
 * Provides an argument-free navigation action identified by a fixed resource id.
 */
package app.sidemenu.callbacks;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SendFeedbackFragmentDirections {
    public SendFeedbackFragmentDirections(DefaultConstructorMarker marker) {
    }

    /**
     * ActionOnlyNavDirections carries only the id, so the destination receives an empty argument
     * Bundle.
     */
    @NonNull
    public final NavDirections actionSendFeedbackFragmentToChooseDepartmentDialog() {
        return new ActionOnlyNavDirections(R.id.actionSendFeedbackFragmentToChooseDepartmentDialog);
    }
}
