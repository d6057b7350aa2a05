package app.files;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

/**
 * Reads the string extras of a screen's result (the locker's web login returns its outcome as
 * extras). A result without data has no extras.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean hasExtra(ActivityResult result, String key) {
        Intent data = result.getData();
        return data != null && data.hasExtra(key);
    }

    public static String getStringExtra(ActivityResult result, String key) {
        Intent data = result.getData();
        return data == null ? null : data.getStringExtra(key);
    }

    public static String getExtra(ActivityResult result, String key) {
        return getStringExtra(result, key);
    }
}
