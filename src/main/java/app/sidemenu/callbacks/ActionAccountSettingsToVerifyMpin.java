/*
 * Navigation action from account settings to the MPIN verification screen, with one required
 * mobile argument placed in a Bundle under the "mobile" key. The action id is set once in the
 * constructor. Equality and hash depend on mobile only, since actionId is the same for every
 * instance.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionAccountSettingsToVerifyMpin
implements NavDirections {
    public final String mobile;
    public final int actionId;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionAccountSettingsToVerifyMpin)) {
            return false;
        }
        ActionAccountSettingsToVerifyMpin actionAccountSettingsToVerifyMpin = (ActionAccountSettingsToVerifyMpin) object;
        return Intrinsics.areEqual(this.mobile, actionAccountSettingsToVerifyMpin.mobile);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", this.mobile);
        return bundle;
    }

    @Override
    public int hashCode() {
        return this.mobile.hashCode();
    }

    @Override
    public String toString() {
        return "ActionAccountSettingsFragmentToVerifyMpinFragment(mobile=" + this.mobile + ')';
    }

    /**
     * A null mobile throws here, which is why hashCode can call mobile.hashCode() without a null
     * check.
     */
    public ActionAccountSettingsToVerifyMpin(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.mobile = mobile;
        this.actionId = R.id.actionAccountSettingsFragmentToVerifyMpinFragment;
    }
}
