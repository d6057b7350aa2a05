package app.helpers

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import kotlin.jvm.functions.Function1

/**
 * Every launcher is registered when the picker is constructed. registerForActivityResult must run
 * before the host reaches STARTED, so create the picker during initialisation. The fragment is
 * used when it is given, and the activity otherwise.
 */
class ProfileImagePicker(
    activity: FragmentActivity,
    fragment: Fragment?,
    compressImage: Boolean?,
    onImageRequestError: Function1,
    onImageCropped:((isSuccessful:Boolean, uriContent: Uri?,error:Exception?) -> Unit)) {
    var mCapturedImageURI: Uri? = null
    private val cropImageLauncher = fragment?.registerForActivityResult(CropImageContract(),
        ImageCropResultHandler(onImageRequestError, activity,compressImage,onImageCropped))
        ?: activity.registerForActivityResult(CropImageContract(),
            ImageCropResultHandler(onImageRequestError,activity,compressImage, onImageCropped))

    val profileGalleryImageRequestLauncher = fragment?.registerForActivityResult(PickVisualMedia(),
        ResultForwardHandlerAlt(activity,this,onImageRequestError))
        ?: activity.registerForActivityResult(PickVisualMedia(),
            ResultForwardHandlerAlt(activity,this,onImageRequestError))

    val profileCameraImageRequestLauncher = fragment?.registerForActivityResult(PickVisualMedia(),
        ResultToUiHandlerAlt(activity,this,onImageRequestError))
        ?: activity.registerForActivityResult(PickVisualMedia(),
            ResultToUiHandlerAlt(activity,this,onImageRequestError))


    private val imageRequestLauncher = fragment?.registerForActivityResult(PickVisualMedia(),
        ResultForwardHandler(activity,this,onImageRequestError))
        ?: activity.registerForActivityResult(PickVisualMedia(),
            ResultForwardHandler(activity,this,onImageRequestError))

    private val cameraImageRequestLauncher = fragment?.registerForActivityResult(PickVisualMedia(),
        ResultToUiHandler(activity,this,onImageRequestError))
        ?: activity.registerForActivityResult(PickVisualMedia(),
            ResultToUiHandler(activity,this,onImageRequestError))

    /**
     * The defaults are a 500x500 output, a fixed aspect ratio and quality 70.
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
        // A null uri launches nothing and never triggers onImageCropped.
        uri?.let {

            val options = CropImageOptions()
            options.T0 = width
            options.U0 = height
            options.S0 = fixAspectRatio
            options.q1 = quality
            options.I = cropGuideLines
            options.D1 = cropMenuButtonTitle
            options.M0 = showProgressBar
            // A fresh Uri is parsed from the string form of the given one.
            val cropOptions = CropImageContractOptions(Uri.parse( uri.toString()), options)
            cropImageLauncher.launch(cropOptions)
        }
    }


}
