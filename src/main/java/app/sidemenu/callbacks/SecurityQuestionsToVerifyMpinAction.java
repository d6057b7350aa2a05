/*
 * Navigation action from the security-questions screen to the verify-MPIN screen carrying one
 * required mobile string. getArguments puts the mobile into a new Bundle under "mobile", and
 * equality and hashing depend on mobile alone.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final
class SecurityQuestionsToVerifyMpinAction implements NavDirections {

    public final String mobile;

    public final int actionId;

    /**
     * A null mobile is rejected here, which lets hashCode call mobile.hashCode() without a null
     * check.
     */
    public SecurityQuestionsToVerifyMpinAction(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.mobile = mobile;
        actionId = R.id.action_securityQuestionsFragment_to_verifyMpinFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityQuestionsToVerifyMpinAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(mobile, ((SecurityQuestionsToVerifyMpinAction) obj).mobile)) {
            return false;
        }
        return true;
    }

    /**
     * The id is set in the constructor and never changes, so every instance navigates along the
     * same action.
     */
    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        return bundle;
    }

    @Override
    public int hashCode() {
        return mobile.hashCode();
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("ActionSecurityQuestionsFragmentToVerifyMpinFragment(mobile="), mobile, ")");
    }
}
