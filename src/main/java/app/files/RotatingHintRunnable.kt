/*
 * Each run advances the shared index, builds the prefix, two spaces and the next item in quotes,
 * stores it as a SpannableString in the shared text holder, then starts the animator.
 */
package app.files

import android.animation.ValueAnimator
import android.text.SpannableString
import kotlin.jvm.internal.Ref

class RotatingHintRunnable(private val indexRef: Ref.IntRef,private val textRef: Ref.ObjectRef<Any?>, private val prefix: String, private val items: List<Any>, private val animator: ValueAnimator) : Runnable {
    override fun run() {
        indexRef.element++
        val displayedText = prefix + "  " + "\"${items[indexRef.element % items.size]}\""

        val spannableString = SpannableString(displayedText)

        textRef.element = spannableString

        animator.start()
    }
}
