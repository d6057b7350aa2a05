/*
 * Holds one screen's single required mobile argument as a value object, built directly or from a
 * Bundle through the shared parser. Its equals, hashCode and toString rest on mobile alone.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityQuestionsFragmentArgs implements NavArgs {
    public static final SecurityQuestionsFragmentArgsParser Companion = new SecurityQuestionsFragmentArgsParser(null);
    public final String mobile;

    public SecurityQuestionsFragmentArgs(String mobile) {
        // The non-null check lets hashCode call mobile.hashCode() without guarding.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.mobile = mobile;
    }

    /**
     * Delegates to the parser, which throws IllegalArgumentException when mobile is missing or
     * null.
     */
    public static final SecurityQuestionsFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof SecurityQuestionsFragmentArgs)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.mobile, ((SecurityQuestionsFragmentArgs) obj).mobile);
        }
    }

    public final String getMobile() {
        return this.mobile;
    }

    @Override
    public int hashCode() {
        return this.mobile.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SecurityQuestionsFragmentArgs(mobile=");
        sb.append(this.mobile);
        sb.append(')');
        return sb.toString();
    }
}
