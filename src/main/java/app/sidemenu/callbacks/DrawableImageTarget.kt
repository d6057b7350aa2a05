/*
 * Glide target that stores the loaded GIF in a shared reference, shows it in the binding's image
 * view and starts its animation.
 */
package app.sidemenu.callbacks

import android.graphics.drawable.Drawable
import app.databinding.ProgressChipBinding2
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

/**
 * Glide target that shows the loaded animated drawable and starts it.
 */

class DrawableImageTarget(private val drawableRef: Ref.ObjectRef<GifDrawable?>, private val imageHolder: ProgressChipBinding2) : CustomTarget<GifDrawable>() {
    override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
        drawableRef.element = resource
        imageHolder.imageView.setImageDrawable(resource)
        // The drawable is stored in the shared reference before it is started, so the holder of
        // drawableRef can reach the same drawable after loading.
        drawableRef.element?.start()
    }

    /**
     * Nothing is reset here, so the image view keeps its drawable when the load is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
