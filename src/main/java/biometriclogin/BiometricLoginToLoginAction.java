/*
 * Navigation action from biometric login to the login screen, carrying the mobile number under the
 * key mobile. Equality and the hash code depend only on mobile, and a null mobile is allowed.
 */
package biometriclogin;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricLoginToLoginAction implements NavDirections {
    /**
     * The ID returned by getActionId; it differs from the failed-route action and is not used in
     * equals.
     */
    public final int actionId = 2131361913;
    public final String mobile;

    public BiometricLoginToLoginAction(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is created on every call; a null mobile is stored as a null string value.
        Bundle result = new Bundle();
        result.putString("mobile", this.mobile);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BiometricLoginToLoginAction)) {
            return false;
        } else if (!Intrinsics.areEqual(this.mobile, ((BiometricLoginToLoginAction) object).mobile)) {
            return false;
        } else {
            return true;
        }
    }


    @Override
    public int hashCode() {
        return this.mobile == null ? 0 : this.mobile.hashCode();
    }


    @Override
    public String toString() {
        return "ActionBiometricLoginFragmentToLoginFragment(mobile=" + this.mobile + ')';
    }

}
