/*
 * Advances the rotation by one step: it builds the next prefixed, quoted item text, stores it as a
 * new SpannableString in the shared holder and restarts the animator.
 */
package app.files

import android.animation.ValueAnimator
import android.text.SpannableString
import kotlin.jvm.internal.Ref

internal class RotatingTextRunnable(
    private val counter: Ref.IntRef,
    private val spannable: Ref.ObjectRef<Any>,
    prefix: String,
    items: List<Any>,
    animator: ValueAnimator
) :
    Runnable {

    private val prefix: String = prefix

    private val items: List<Any> = items

    private val animator: ValueAnimator = animator

    public override fun run() {
        // The counter is incremented before indexing: with three items and counter 0, successive
        // runs show items[1], items[2], items[0]. An empty list makes the modulo throw
        // ArithmeticException.
        counter.element++
        val item: Any = items[counter.element % items.size]
        val newText: String = prefix + "  \"" + item + "\""
        spannable.element = SpannableString(newText)
        animator.start()
    }
}
