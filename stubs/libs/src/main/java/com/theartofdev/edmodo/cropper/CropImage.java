// Stand-in for the edmodo image cropper (com.theartofdev.edmodo.cropper): handed on to the served CanHub cropper's crop screen.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

public final class CropImage {
    /** The request code the crop screen answers under. */
    private static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop result carried by the crop screen's answer, or null without one. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        CropImageView.CropResult result = new CropImageContract().parseResult(Activity.RESULT_OK, data);
        return new ActivityResult(result.getUriContent(), result.getError());
    }

    public static final class ActivityBuilder {
        private final Uri uri;

        ActivityBuilder(Uri uri) {
            this.uri = uri;
        }

        public void start(Activity activity) {
            Intent intent = new CropImageContract().createIntent(activity,
                    new CropImageContractOptions(uri, new CropImageOptions()));
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final Exception error;

        ActivityResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        /** The cropped image. */
        public Uri getUri() {
            return uri;
        }

        /** Why cropping failed (the library's getError, under the one-letter name the code uses). */
        public Exception d() {
            return error;
        }
    }
}
