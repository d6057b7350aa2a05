/*
 * Describes one navigation step that carries a required from string and an optional mobile string.
 * The navigation controller reads the fixed action id and the Bundle built by getArguments, while
 * equals and hashCode compare only the two strings.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionUpdateMpinToMobileNumberChangedSuccess implements NavDirections {
    public final int actionId;
    public final String mobile;
    public final String from;

    public ActionUpdateMpinToMobileNumberChangedSuccess(String from, String mobile) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
        this.mobile = mobile;
        // The action id is the same for every instance, so it takes no part in equals or hashCode.
        this.actionId = 2131361991;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ActionUpdateMpinToMobileNumberChangedSuccess)) {
            return false;
        } else {
            ActionUpdateMpinToMobileNumberChangedSuccess other = (ActionUpdateMpinToMobileNumberChangedSuccess) obj;
            if (!Intrinsics.areEqual(this.from, other.from)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mobile, other.mobile);
            }
        }
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Both keys are always written; a null mobile is stored under "mobile" as a null string
        // rather than left out.
        bundle.putString("from", this.from);
        bundle.putString("mobile", this.mobile);
        return bundle;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Computes 31 * from.hashCode() plus the mobile hash, where a null mobile counts as 0;
        // objects that are equal by equals therefore hash the same.
        int i = this.from.hashCode() * 31;
        String mobile = this.mobile;
        if (mobile != null) {
            hashCode = mobile.hashCode();
        } else {
            hashCode = 0;
        }
        return (i + hashCode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionUpdateMpinFragmentToMobileNumberChangedSuccessFragment(from=");
        sb.append(this.from);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(')');
        return sb.toString();
    }
}
