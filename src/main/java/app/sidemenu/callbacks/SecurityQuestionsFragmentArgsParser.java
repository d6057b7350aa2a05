/*
 * Reads the mobile argument out of a navigation Bundle and wraps it in
 * SecurityQuestionsFragmentArgs.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityQuestionsFragmentArgsParser {
    public SecurityQuestionsFragmentArgsParser(DefaultConstructorMarker marker) {
    }

    public final SecurityQuestionsFragmentArgs fromBundle(Bundle bundles) {
        Intrinsics.checkNotNullParameter(bundles, "bundle");
        // The class loader is set before any value is read.
        bundles.setClassLoader(SecurityQuestionsFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null both fail, each with its own message, so a caller
        // can tell the two cases apart.
        if (!bundles.containsKey("mobile")) {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        } else {
            String mobile = bundles.getString("mobile");
            if (mobile != null) {
                SecurityQuestionsFragmentArgs result = new SecurityQuestionsFragmentArgs(mobile);
                return result;
            } else {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            }
        }
    }
}
