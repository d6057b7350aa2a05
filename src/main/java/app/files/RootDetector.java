/*
 * Guesses whether the device is rooted by checking for su binaries, Superuser.apk files, or a
 * build signed with test keys.
 */
package app.files;

import android.content.Context;
import android.os.Build;

import java.io.File;

public abstract class RootDetector {
    /**
     * Gives the same result as the no-argument overload.
     */
    public static boolean isDeviceRooted(Context context) {
        return isDeviceRooted();
    }

    public static boolean isDeviceRooted() {
        // Check known /su binary locations
        String[] paths = { "/sbin/su", "/system/bin/su", "/system/xbin/su" };
        // The first path found returns true and the remaining checks are skipped.
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        // Check for Superuser.apk
        String[] superUserPaths = {
                "/system/app/Superuser.apk",
                "/system/priv-app/Superuser.apk"
        };
        for (String path : superUserPaths) {
            if (new File(path).exists()) return true;
        }
        // Check build tags
        String buildTags = Build.TAGS;
        // A null TAGS value counts as not rooted.
        if (buildTags != null && buildTags.contains("test-keys")) {
            return true;
        }
        return false;
    }

}
