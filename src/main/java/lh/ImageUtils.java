package lh;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import utils.AppLogger;

/** A Base64 image from a page, saved in the app's cache and offered as a content Uri. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** The image as a FileProvider Uri; null when the data is not valid Base64 or cannot be saved. */
    public static Uri imageBase64ToUri(Context context, String base64) {
        if (base64 == null) {
            return null;
        }
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            File dir = new File(context.getCacheDir(), "shared_images");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            AppLogger.e("ImageUtils", "imageBase64ToUri", e.toString());
            return null;
        }
    }
}
