package utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.ui.base.home_screen_new.HomeNewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Small helpers of the Java screens: the home screen of a logged-in user, toasts, the status bar,
 * file sizes and Base64 files, and the camera permission.
 */
public final class HomeIntentHelper {

    private HomeIntentHelper() {
    }

    /** The Java home screen, on top of nothing else. */
    public static Intent getLoggedInUserHomeIntent(Context context) {
        Intent intent = new Intent(context, HomeNewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    public static void showToast(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** The app is the Indian one (the international build has no SMS retriever). */
    public static boolean isNotInternationalApp() {
        return true;
    }

    public static boolean cameraPermissionIsAllowed(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** The status bar's colour (a colour resource or a colour); dark icons when lightBar is true. */
    public static void updateStatusBarColor(Activity activity, int color, Boolean lightBar) {
        Window window = activity.getWindow();
        int value;
        try {
            value = ContextCompat.getColor(activity, color);
        } catch (Exception e) {
            value = color;
        }
        window.setStatusBarColor(value);
        if (lightBar != null) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(lightBar ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** The size in bytes of the content the Uri points to, or 0. */
    public static long getSize(Uri uri, Context context) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (index >= 0 && !cursor.isNull(index)) {
                    return cursor.getLong(index);
                }
            }
        } catch (Exception ignored) {
            // Fall through.
        }
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath()).length();
        }
        return 0;
    }

    /** Bytes in megabytes. */
    public static double inMb(long bytes) {
        return bytes / (1024d * 1024d);
    }

    /** The file's content as Base64 (no line breaks). */
    public static String encodeFileToBase64(Context context, String path) throws IOException {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            int read;
            while (off < bytes.length && (read = in.read(bytes, off, bytes.length - off)) > 0) {
                off += read;
            }
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /** The content behind the Uri as Base64 (no line breaks); null when it cannot be opened. */
    public static String encodeFileToBase64(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }
    }
}
