/*
 * Builds and launches intents that pick an image from openable content or capture a photo into a
 * Uri the caller supplies.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageIntents {
    public static final void startGalleryImageIntentLauncher(ActivityResultLauncher activityResultLauncher) {
        Intrinsics.checkNotNullParameter(activityResultLauncher, "launcher");
        Intent galleryIntent = new Intent("android.intent.action.GET_CONTENT");
        // CATEGORY_OPENABLE limits the results to content that can be opened as a stream.
        galleryIntent.addCategory("android.intent.category.OPENABLE");
        galleryIntent.setType("image/*");
        activityResultLauncher.launch(galleryIntent);
    }

    public static final void startImageUriCameraIntentLauncher(Uri uri, ActivityResultLauncher activityResultLauncher) {
        Intrinsics.checkNotNullParameter(uri, "capturedImageUri");
        Intrinsics.checkNotNullParameter(activityResultLauncher, "launcher");

        try {
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // "output" is the key of MediaStore.EXTRA_OUTPUT, so the camera app writes the full
            // image to uri instead of returning only a thumbnail.
            cameraIntent.putExtra("output", uri);
            activityResultLauncher.launch(cameraIntent);
        } catch (Exception exception) {
            ExceptionUtils.printException(exception);
        }
    }
}
