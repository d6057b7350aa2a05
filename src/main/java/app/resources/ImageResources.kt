/*
 * Loads a drawable resource as a Compose ImageBitmap by unwrapping its BitmapDrawable.
 */
package app.resources

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

fun ImageBitmap.Companion.imageResource(resources: Resources, resId: Int): ImageBitmap {
    val drawable = resources.getDrawable(resId, null)
    // Throws ClassCastException for drawables that are not bitmaps, such as vector drawables.
    val bitmapDrawable = drawable as BitmapDrawable
    return bitmapDrawable.bitmap.asImageBitmap()
}
