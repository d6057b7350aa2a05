/*
 * Handles the camera and gallery rows of the PhotoPicker dialog. Both paths dismiss the dialog and
 * make sure a folder named after the package exists under the public Pictures directory. Each then
 * stores a FileProvider URI for a new IMG_<millis>.jpg file in the static
 * PhotoPicker.capturedImageUri. The camera path then starts an image-capture intent that writes to
 * that URI through captureLauncher. The gallery path starts a multi-select GET_CONTENT request for
 * openable images through galleryLauncher.
 */
package ui.imagepicker;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import in.gov.norbelix.negd.g2c.UmangApplication;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ExceptionUtils;

public final class ImageSourceClickListener implements View.OnClickListener {
    // 0 takes a photo with the camera, any other value picks images from the gallery
    public final int source;
    /**
     * Dismissed before any file work in both paths, so the dialog closes even when the launch
     * fails.
     */
    public final Dialog dialog;
    public final PhotoPicker owner;

    public ImageSourceClickListener(Dialog dialog, PhotoPicker photoPicker, int source) {
        this.source = source;
        this.dialog = dialog;
        this.owner = photoPicker;
    }

    @Override
    public final void onClick(View view) {
        PhotoPicker photoPicker = this.owner;
        Dialog dialog = this.dialog;
        switch (this.source) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(photoPicker, "this$0");
                dialog.dismiss();
                photoPicker.getClass();
                Context activity = photoPicker.activity;
                try {
                    File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    String it = activity.getPackageName();
                    File parent = new File(picturesDir, it);
                    if (!parent.exists()) parent.mkdirs();
                    String separator = File.separator;
                    long timeInMillis = System.currentTimeMillis();
                    // For example, at 12345 ms the file is IMG_12345.jpg inside the package
                    // folder.
                    File file = new File(parent + separator + "IMG_" + timeInMillis + ".jpg");
                    // The authority must match a FileProvider, declared as the package name plus
                    // .fileprovider, that covers this path. Otherwise getUriForFile throws
                    // IllegalArgumentException, which the catch turns into onFailure.
                    PhotoPicker.capturedImageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // EXTRA_OUTPUT makes the camera app write the full image to the file behind
                    // this URI.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoPicker.capturedImageUri);
                    photoPicker.captureLauncher.launch(intent);
                    String str = UmangApplication.apiHost;

                } catch (Exception e) {
                    ExceptionUtils.printException(e);
                    // The camera path reports every setup or launch exception to the picker's
                    // failure callback.
                    photoPicker.onFailure.invoke();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(photoPicker, "this$0");
                dialog.dismiss();
                photoPicker.getClass();
                Context pickerActivity = photoPicker.activity;
                try {
                    File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    String it = pickerActivity.getPackageName();
                    File parent = new File(picturesDir, it);
                    if (!parent.exists()) parent.mkdirs();
                    String separator = File.separator;
                    long timeInMillis = System.currentTimeMillis();
                    File file = new File(parent + separator + "IMG_" + timeInMillis + ".jpg");
                    // This path also replaces the shared capturedImageUri with a fresh file URI.
                    PhotoPicker.capturedImageUri = FileProvider.getUriForFile(pickerActivity, pickerActivity.getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                    // OPENABLE limits results to content that can be opened as a stream.
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("image/*");
                    photoPicker.galleryLauncher.launch(intent);
                    String str = UmangApplication.apiHost;

                } catch (Exception e) {
                    // Failures here are only logged; onFailure is not invoked.
                    ExceptionUtils.printException(e);
                }
                return;
        }
    }
}
