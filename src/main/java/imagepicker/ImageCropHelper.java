package imagepicker;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Crops a picked image with the cropper screen. The launcher is registered when the helper is made,
 * so make it before the host is started. onCancelled gets the cropper's result when no image came
 * back; onCropped gets (result, null, the cropped image's Uri).
 */
public final class ImageCropHelper {

    private final ActivityResultLauncher<CropImageContractOptions> launcher;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ImageCropHelper(FragmentActivity activity, Fragment fragment, boolean compress, Function1 onCancelled, Function3 onCropped) {
        CropImageContract contract = new CropImageContract();
        androidx.activity.result.ActivityResultCallback<com.canhub.cropper.CropImageView.CropResult> callback = result -> {
            if (result != null && result.isSuccessful() && result.getUriContent() != null) {
                onCropped.invoke(result, null, result.getUriContent());
            } else {
                onCancelled.invoke(result);
            }
        };
        launcher = fragment != null ? fragment.registerForActivityResult(contract, callback)
                : activity.registerForActivityResult(contract, callback);
    }

    /** Opens the cropper on the image with these options. */
    public void startImageCropping(Uri uri, CropImageOptions options) {
        if (uri != null) {
            launcher.launch(new CropImageContractOptions(uri, options));
        }
    }
}
