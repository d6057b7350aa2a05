/*
 * Navigation action from the add-email screen to the MPIN verification screen that carries one
 * required mobile string, stored in the Bundle under mobile.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final class AddEmailToVerifyMpinAction implements NavDirections {
    /**
     * Every instance has the same generated action id, so equality and hashing depend on mobile
     * only.
     */
    public final int actionId = R.id.action_addEmailFragment_to_verifyMpinFragment;
    public final String mobile;

    public AddEmailToVerifyMpinAction(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.mobile = mobile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddEmailToVerifyMpinAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, ((AddEmailToVerifyMpinAction) other).mobile)) {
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
        // A new Bundle is built on each call, so a caller that changes it does not affect this
        // action.
        Bundle bundle = new Bundle();
        bundle.putString("mobile", this.mobile);
        return bundle;
    }

    public int hashCode() {
        // Needs no null branch because the constructor rejects a null mobile.
        return this.mobile.hashCode();
    }

    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("ActionAddEmailFragmentToVerifyMpinFragment(mobile="), this.mobile, ")");
    }
}
