/*
 * Navigation action carrying one required string flag, isSetMpinNew, and comparing as a value over
 * that string alone.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsToChangeMpinAction implements NavDirections {
    public final int actionId;
    public final String isSetMpinNew;

    /**
     * The flag is a String, not a boolean, so the receiving side must read it back with getString
     * under the key isSetMpinNew.
     */
    public SettingsToChangeMpinAction(String isSetMpinNew) {
        Intrinsics.checkNotNullParameter(isSetMpinNew, "isSetMpinNew");
        this.isSetMpinNew = isSetMpinNew;
        // This fixed action id is left out of equals and hashCode.
        this.actionId = 2131361967;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsToChangeMpinAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.isSetMpinNew, ((SettingsToChangeMpinAction) obj).isSetMpinNew);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("isSetMpinNew", this.isSetMpinNew);
        return bundle;
    }

    @Override
    public int hashCode() {
        // No null branch is needed, because the constructor rejects a null flag.
        return this.isSetMpinNew.hashCode();
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("ActionSettingsFragmentToChangeMpinFragment(isSetMpinNew="), this.isSetMpinNew, ")");
    }
}
