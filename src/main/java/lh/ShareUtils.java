package lh;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/** Shares an image (a content Uri) with the app the user picks. */
public final class ShareUtils {

    private ShareUtils() {
    }

    public static void shareImageViaShareIntent(Activity activity, Uri imageUri, String title) {
        if (imageUri == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, imageUri);
        share.putExtra(Intent.EXTRA_TEXT, title != null ? title : "");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(Intent.createChooser(share, title != null ? title : ""));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No app can share this image.", Toast.LENGTH_SHORT).show();
        }
    }
}
