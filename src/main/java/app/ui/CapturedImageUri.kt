package app.ui

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * A new file in the app's cache for the camera to write a photo into, as a content URI the camera
 * app may write to (the app's FileProvider, folder "images").
 */
fun getCapturedImageUri(context: Context): Uri {
    val folder = File(context.cacheDir, "images")
    folder.mkdirs()
    val file = File(folder, "IMG_${System.currentTimeMillis()}.jpg")
    return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
}
