/*
 * Receives the outcome of an image crop and turns it into a success or an error callback. On
 * success with compression requested, the cropped image is rescaled, re-encoded as JPEG and passed
 * on as Base64 text, bitmap and URI; without compression only the URI is passed. A failed crop, a
 * missing URI and image I/O errors all end in onError with a message string.
 */
package app.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import app.files.FileImageUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.ui.ExceptionUtils;
import com.canhub.cropper.CropImageView.CropResult;
import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCropResultHandler implements ActivityResultCallback<CropResult> {
    /**
     * Receives a single message string: the crop library's error text, an empty string, or the
     * localized please-try-again text.
     */
    public final Function1 onError;

    public final FragmentActivity activity;
    /**
     * Nullable; only Boolean.TRUE turns on compression, so null behaves like false.
     */
    public final Boolean compressImage;
    /**
     * Called with (Base64 string, Bitmap, content URI); without compression the first two are an
     * empty string and null.
     */
    public final Function3 onSuccess;


    public ImageCropResultHandler(Function1 onError, FragmentActivity activity, Boolean compressImage, Function3 onSuccess) {
        this.onError = onError;
        this.activity = activity;
        this.compressImage = compressImage;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onActivityResult(CropResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

        // check is cropping successful
        if (result.isSuccessful()) {
            // use the returned uri
            Uri uriContent = result.getUriContent();
            FragmentActivity context = activity;

            try {
                // A successful result can still lack a URI; that case is reported as a retry error
                // instead of being passed on.
                if (uriContent == null) {
                    String retryMessage = context.getString(R.string.please_try_again);
                    Intrinsics.checkNotNullExpressionValue(retryMessage, "activity.getString(R.string.please_try_again)");
                    onError.invoke(retryMessage);
                    return;
                }

                if (Intrinsics.areEqual(compressImage, Boolean.TRUE)) {
                    // Resize and compress image
                    Bitmap resizedBitmap = FileImageUtils.rescaleImage(context, uriContent, 500);

                    // Compress the image as JPEG
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    if (resizedBitmap != null) {
                        // JPEG at quality 70 of 100; the bytes are then decoded again, so the
                        // bitmap passed on shows the compressed pixels.
                        resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
                    }

                    // Decode the resized image back into a Bitmap
                    Bitmap selectedImage = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
                    Intrinsics.checkNotNullExpressionValue(selectedImage, "selectedImage");

                    // Convert image to base64
                    String encodeImage = FileImageUtils.encodeImage(selectedImage);
                    onSuccess.invoke(encodeImage, selectedImage, uriContent);
                } else {
                    onSuccess.invoke("", null, uriContent);
                }
            } catch (IOException ex) {
                ExceptionUtils.printException(ex);
                String retryMessage = context.getString(R.string.please_try_again);
                Intrinsics.checkNotNullExpressionValue(retryMessage, "activity.getString(R.string.please_try_again)");
                onError.invoke(retryMessage);
            }
        } else {
            // an error occurred
            Throwable error = result.getError();
            // Falls back to an empty string when there is no error object or it carries no
            // message.
            String message = (error == null || (message = error.getMessage()) == null) ? "" : message;
            onError.invoke(message);
        }
    }
}
