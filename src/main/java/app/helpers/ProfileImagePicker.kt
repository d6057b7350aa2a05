/*
 * Picks, captures and crops a profile image through AndroidX activity-result launchers. Every
 * launcher is registered on the fragment when one is given, otherwise on the activity, and this
 * runs in property initializers, so the picker has to be constructed while its host is being
 * created, before it starts. The gallery and camera launchers get result handlers that receive
 * this picker and the error callback. The crop launcher's handler receives the compress flag and
 * the crop callback. startImageCropping feeds a chosen Uri into that crop launcher.
 */
package app.helpers

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class ProfileImagePicker(
    activity: FragmentActivity,
    fragment: Fragment?,
    compressImage: Boolean?,
    onImageRequestError: Function1<*, *>,
    onImageCropped: Function3<*, *, *, *>) {
    // The handlers are Java and take the callbacks untyped.
    @Suppress("UNCHECKED_CAST")
    private val onImageError = onImageRequestError as Function1<Any?, Any?>
    /**
     * Public and mutable, so handlers given this picker can read or set the image location between
     * launching a request and getting its result.
     */
    var mCapturedImageURI: Uri? = null
    /**
     * Launched only from startImageCropping; the crop result goes to ImageCropResultHandler
     * together with the compress flag and onImageCropped.
     */
    private val cropImageLauncher = fragment?.registerForActivityResult(CropImageContract(),
        ImageCropResultHandler(onImageError, activity,compressImage,onImageCropped))
        ?: activity.registerForActivityResult(CropImageContract(),
            ImageCropResultHandler(onImageError,activity,compressImage, onImageCropped))

    /**
     * Public so callers can launch gallery or camera intents themselves; each has its own handler
     * instance.
     */
    val profileGalleryImageRequestLauncher = fragment?.registerForActivityResult(StartActivityForResult(),
        ResultForwardHandlerAlt(activity,this,onImageError))
        ?: activity.registerForActivityResult(StartActivityForResult(),
            ResultForwardHandlerAlt(activity,this,onImageError))

    val profileCameraImageRequestLauncher = fragment?.registerForActivityResult(StartActivityForResult(),
        ResultToUiHandlerAlt(activity,this,onImageError))
        ?: activity.registerForActivityResult(StartActivityForResult(),
            ResultToUiHandlerAlt(activity,this,onImageError))


    private val imageRequestLauncher = fragment?.registerForActivityResult(StartActivityForResult(),
        ResultForwardHandler(activity,this,onImageError))
        ?: activity.registerForActivityResult(StartActivityForResult(),
            ResultForwardHandler(activity,this,onImageError))

    private val cameraImageRequestLauncher = fragment?.registerForActivityResult(StartActivityForResult(),
        ResultToUiHandler(activity,this,onImageError))
        ?: activity.registerForActivityResult(StartActivityForResult(),
            ResultToUiHandler(activity,this,onImageError))

    /**
     * Defaults ask for a 500 by 500 output with a fixed aspect ratio, JPEG-style quality 70,
     * guidelines on and a "Crop" menu title.
     */
    fun startImageCropping(
        uri: Uri?,
        width: Int = 500, height: Int = 500,
        fixAspectRatio: Boolean = true,
        quality: Int = 70,
        cropGuideLines: CropImageView.Guidelines = CropImageView.Guidelines.ON,
        cropMenuButtonTitle: String = "Crop",
        showProgressBar: Boolean = false
    ) {
        // A null uri launches nothing and reports no error.
        uri?.let {

            val options = CropImageOptions()
            options.outputRequestWidth = width
            options.outputRequestHeight = height
            options.fixAspectRatio = fixAspectRatio
            options.outputCompressQuality = quality
            options.guidelines = cropGuideLines
            options.cropMenuCropButtonTitle = cropMenuButtonTitle
            options.showProgressBar = showProgressBar
            // The uri is rebuilt from its string form before it is handed to the cropper.
            val cropOptions = CropImageContractOptions(Uri.parse( uri.toString()), options)
            cropImageLauncher.launch(cropOptions)
        }
    }


}
