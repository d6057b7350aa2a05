/*
 * Picks a base directory for stored files: on Android 11 (API 30) and newer the app-specific
 * external Downloads folder, and on older versions the root of shared external storage.
 */
package app.helpers;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileHelper {
    public static final FileHelper instance = new FileHelper();


    public final File getBaseStorage2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "");
        } return Environment.getExternalStorageDirectory();
    }
}
