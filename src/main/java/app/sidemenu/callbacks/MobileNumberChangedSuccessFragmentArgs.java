/*
 * Arguments for the mobile-number-changed success screen: a required from string and a nullable
 * mobile. fromBundle delegates to the companion factory, which checks both keys before calling the
 * constructor. equals, hashCode and toString cover both fields.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class MobileNumberChangedSuccessFragmentArgs
implements NavArgs {
    /**
     * Created once at class initialisation and shared by every fromBundle call.
     */
    public static final MobileNumberChangedSuccessArgsFactory Companion = new MobileNumberChangedSuccessArgsFactory(null);
    public final String from;
    public final String mobile;

    public static final MobileNumberChangedSuccessFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MobileNumberChangedSuccessFragmentArgs)) {
            return false;
        }
        MobileNumberChangedSuccessFragmentArgs mobileNumberChangedSuccessFragmentArgs = (MobileNumberChangedSuccessFragmentArgs) object;
        // from is compared first. Intrinsics.areEqual then treats two null mobiles as equal.
        if (!Intrinsics.areEqual(this.from, mobileNumberChangedSuccessFragmentArgs.from)) {
            return false;
        }
        return Intrinsics.areEqual(this.mobile, mobileNumberChangedSuccessFragmentArgs.mobile);
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getMobile() {
        return this.mobile;
    }

    @Override
    public int hashCode() {
        // from is hashed directly because the constructor rejects null for it, while a null mobile
        // counts as 0. For example, from "a" (hash 97) with a null mobile gives 97 * 31 + 0 =
        // 3007.
        int fromHash = this.from.hashCode();
        String value = this.mobile;
        int mobileHash = value == null ? 0 : value.hashCode();
        return fromHash * 31 + mobileHash;
    }

    @Override
    public String toString() {
        return "MobileNumberChangedSuccessFragmentArgs(from=" + this.from + ", mobile=" + this.mobile + ')';
    }

    /**
     * Only from is null-checked, so mobile may be null whether built here or through fromBundle.
     */
    public MobileNumberChangedSuccessFragmentArgs(String from, String mobile) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
        this.mobile = mobile;
    }
}
