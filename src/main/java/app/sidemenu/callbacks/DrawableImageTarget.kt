package app.sidemenu.callbacks

import android.graphics.drawable.Drawable
import app.databinding.ProgressChipBinding2
import app.image.AnimatedImageDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

/**
 * Glide target that shows the loaded animated drawable and starts it.
 */

class DrawableImageTarget(private val drawableRef: Ref.ObjectRef<AnimatedImageDrawable?>, private val imageHolder: ProgressChipBinding2) : CustomTarget<AnimatedImageDrawable>() {
    override fun onResourceReady(resource: AnimatedImageDrawable, transition: Transition<in AnimatedImageDrawable>?) {
        // The drawable is stored in the shared ref before it starts, so the ref's holder can reach
        // the running animation.
        drawableRef.element = resource
        imageHolder.imageView.setImageDrawable(resource)
        drawableRef.element?.start()
    }

    /**
     * Nothing is cleared here, so the image view keeps the last drawable.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
