/*
 * Offers camera and gallery as image sources in a dialog and hands the choice to
 * ImageSourceClickListener, which uses this picker's activity, launchers and failure callback.
 * Results arrive through the two launchers passed in. capturedImageUri is static, so every picker
 * shares one value, which is set on each camera or gallery click.
 */
package ui.imagepicker;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.LinearLayoutCompat;

import in.gov.norbelix.negd.g2c.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPicker {
    public static Uri capturedImageUri;
    public final Activity activity;
    public final ActivityResultLauncher captureLauncher;
    public final ActivityResultLauncher galleryLauncher;
    /**
     * Invoked only from the camera path, when building or launching its intent throws.
     */
    public final Function0 onFailure;

    static {
        // Creates and discards a PhotoPickerDefaults when the class loads.
        new PhotoPickerDefaults(null);
    }

    public PhotoPicker(Activity act, ActivityResultLauncher imageCaptureLauncher, ActivityResultLauncher imageGalleryLauncher, Function0 onFailureResult) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(imageCaptureLauncher, "imageCaptureLauncher");
        Intrinsics.checkNotNullParameter(imageGalleryLauncher, "imageGalleryLauncher");
        Intrinsics.checkNotNullParameter(onFailureResult, "onFailureResult");
        this.activity = act;
        this.captureLauncher = imageCaptureLauncher;
        this.galleryLauncher = imageGalleryLauncher;
        this.onFailure = onFailureResult;
    }

    public final void getImages() {
        // Each call builds and shows a new dialog.
        final Dialog dialog = new Dialog(this.activity);
        // The title bar is removed; this must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bottom_dialo_layout);
        dialog.setCancelable(true);
        dialog.show();

        View cameraLayout = dialog.findViewById(R.id.lnrLayoutCamera);
        View galleryLayout = dialog.findViewById(R.id.lnrLayoutGallery);
        // These casts throw ClassCastException if the layout's views are not LinearLayoutCompat,
        // and a missing id yields null, which then fails on setVisibility.
        LinearLayoutCompat layoutDocuments = (LinearLayoutCompat) dialog.findViewById(R.id.lnrLayoutDocuments);
        LinearLayoutCompat layoutLocation = (LinearLayoutCompat) dialog.findViewById(R.id.lnrLayoutLocation);
        LinearLayoutCompat layoutVideo = (LinearLayoutCompat) dialog.findViewById(R.id.lnrLayoutVideo);

        ((LinearLayoutCompat) dialog.findViewById(R.id.lnrLayoutDelete)).setVisibility(View.GONE);
        // Only the camera and gallery rows stay visible.
        layoutDocuments.setVisibility(View.GONE);
        layoutLocation.setVisibility(View.GONE);
        layoutVideo.setVisibility(View.GONE);

        cameraLayout.setOnClickListener(new ImageSourceClickListener(dialog, this, 0));
        // Any non-zero source selects the gallery path.
        galleryLayout.setOnClickListener(new ImageSourceClickListener(dialog, this, 1));
    }
}
