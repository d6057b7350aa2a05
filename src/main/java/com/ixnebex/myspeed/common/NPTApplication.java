/*
 * Holds process-wide settings in static fields and fills them at startup: the preferences object
 * handed to AppConfig, a data directory, the version name, a stored uuid and the ApplicationInfo
 * for the app's own package. onCreate runs this setup when the application starts. initStorage
 * repeats the same steps for any Context, so the static fields can also be filled from elsewhere.
 */
package com.ixnebex.myspeed.common;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.ixnebex.myspeed.R;

import npt.sdk.core.config.AppConfig;
import npt.sdk.core.config.AppPrefs;

import java.io.File;
import java.util.List;

public class NPTApplication extends Application {

    /**
     * Set by initStorage or onCreate and null until one of them runs.
     */
    public static File dataDir;
    public static boolean initialized;
    public static boolean enabled;
    public static boolean autoStart = true;
    /**
     * Read when the data directory is picked, so a change only takes effect if made before
     * initStorage or onCreate runs.
     */
    public static boolean useExternalStorage = false;
    public static ApplicationInfo appInfo;

    public static String versionName = "";
	public static String uuid = "";
	public static String sessionId = "";
	public static boolean debugEnabled = false;
	public static boolean isAuto = false;

    public static void initStorage(Context context) {

        AppConfig.prefs = AppPrefs.getInstance();

        ContextWrapper c = new ContextWrapper(context);
        // getDir creates the private directory if needed. The external path is only built here, so
        // the exists check below is what creates it, one level deep, with the mkdir result
        // ignored.
        if (!NPTApplication.useExternalStorage)
            NPTApplication.dataDir = c.getDir("NPT", Context.MODE_PRIVATE);
        else
            NPTApplication.dataDir = new File(Environment.getExternalStorageDirectory() + "/" + context.getString(R.string.app_name));
        if (!NPTApplication.dataDir.exists())
            //noinspection ResultOfMethodCallIgnored
            NPTApplication.dataDir.mkdir();
        // If the package lookup fails, versionName keeps its previous value, which is "" on first
        // run.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            NPTApplication.versionName = packageInfo.versionName;
        } catch (Exception e) {
        }

        // Falls back to "" when no uuid has been stored.
        NPTApplication.uuid = AppPrefs.getString(context, "uuid", "");

        // Leaves appInfo unchanged, null on first run, when no installed package has the matching
        // name.
        List<ApplicationInfo> installedPackages = context.getPackageManager().getInstalledApplications(0);
        for (ApplicationInfo pi : installedPackages) {
            if (pi.packageName.equals("com.ixnebex.myspeed")) {
                NPTApplication.appInfo = pi;
                break;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Same steps as initStorage, with the application itself as the Context.
        AppConfig.prefs = AppPrefs.getInstance();

        ContextWrapper c = new ContextWrapper(this);
        if (!useExternalStorage)
            dataDir = c.getDir("NPT", Context.MODE_PRIVATE);
        else
            dataDir = new File(Environment.getExternalStorageDirectory() + "/" + this.getString(R.string.app_name));
        if (!dataDir.exists())
            dataDir.mkdir();

        try {
            PackageInfo packageInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
        }

        NPTApplication.uuid = AppPrefs.getString(this, "uuid", "");

        List<ApplicationInfo> packages = getPackageManager().getInstalledApplications(0);
        for (ApplicationInfo pi : packages) {
            if (pi.packageName.equals("com.ixnebex.myspeed")) {
                appInfo = pi;
                break;
            }
        }
    }
}
