/*
 * Arguments for the verify-MPIN screen: one non-null mobile number, rebuilt from a Bundle through
 * a shared static factory.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyMpinFragmentArgs implements NavArgs {
    /**
     * One stateless factory serves every call to fromBundle.
     */
    public static final VerifyMpinFragmentArgsFactory factory = new VerifyMpinFragmentArgsFactory(null);
    public final String mobile;

    public VerifyMpinFragmentArgs(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.mobile = mobile;
    }

    /**
     * Throws IllegalArgumentException when the bundle lacks mobile or maps it to null, because the
     * factory checks both cases.
     */
    public static final VerifyMpinFragmentArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyMpinFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.mobile, ((VerifyMpinFragmentArgs) obj).mobile);
    }

    @Override
    public int hashCode() {
        // Hashes the mobile directly, since the constructor has already rejected null.
        return this.mobile.hashCode();
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("VerifyMpinFragmentArgs(mobile="), this.mobile, ")");
    }
}
