package in.gov.norbelix.negd.g2c.ui.base.common_webview.helpers.image_helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.CommonWebViewActivity;
import utils.AppLogger;

/**
 * Picks an image for a web page: from the camera (saved in the app's cache, where
 * PrefCameraImgURI points, result REQUEST_IMAGE_CAPTURE) or from the gallery (result
 * REQUEST_IMAGE_GALLERY). The host screen hands the result to its view model.
 */
public class ImageSelect {

    public static final int REQUEST_IMAGE_CAPTURE = 1401;
    public static final int REQUEST_IMAGE_GALLERY = 1402;
    public static final String PREF_CAMERA_IMAGE_URI = "PrefCameraImgURI";

    private final Activity activity;
    private final boolean isBot;

    public ImageSelect(Activity activity, boolean isBot) {
        this.activity = activity;
        this.isBot = isBot;
    }

    /** Asks where the image comes from, then opens the camera or the gallery. */
    public void getImages() {
        new AlertDialog.Builder(activity)
                .setItems(new CharSequence[]{"Camera", "Gallery"}, (dialog, which) -> {
                    if (which == 0) {
                        fromCamera();
                    } else {
                        fromGallery();
                    }
                })
                .show();
    }

    private void fromCamera() {
        try {
            File dir = new File(activity.getCacheDir(), "images");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, "capture_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            if (activity instanceof BaseActivity) {
                ((BaseActivity<?, ?>) activity).getViewModel().getDataManager().writeStringPreference(PREF_CAMERA_IMAGE_URI, uri.toString());
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No camera app is available.", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            AppLogger.e("ImageSelect", "camera", e.toString());
            Toast.makeText(activity, "Unable to open the camera.", Toast.LENGTH_SHORT).show();
            if (activity instanceof CommonWebViewActivity) {
                ((CommonWebViewActivity) activity).sendImagesFail();
            }
        }
    }

    private void fromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            activity.startActivityForResult(Intent.createChooser(intent, "Select image"), REQUEST_IMAGE_GALLERY);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No gallery app is available.", Toast.LENGTH_SHORT).show();
        }
    }
}
