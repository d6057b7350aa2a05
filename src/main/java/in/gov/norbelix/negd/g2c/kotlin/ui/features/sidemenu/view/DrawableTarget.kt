/*
 * Glide target that takes a loaded GIF, shows it in the dialog's signal image and starts its
 * animation. It also publishes the drawable through a shared reference so other code can stop it
 * later.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import `in`.gov.norbelix.negd.g2c.databinding.DialogSignalSudharBinding
import kotlin.jvm.internal.Ref

internal class DrawableTarget(
    private val drawableRef: Ref.ObjectRef<GifDrawable?>,
    private val dialogBinding: DialogSignalSudharBinding,
) : CustomTarget<GifDrawable>() {
    override fun onResourceReady(
        resource: GifDrawable, transition: Transition<in GifDrawable>?,
    ) {
        // The drawable is stored first so that holders of drawableRef, such as the refresh
        // routine, stop this same drawable.
        drawableRef.element = resource
        dialogBinding.signalImage.setImageDrawable(resource)
        drawableRef.element?.start()
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
