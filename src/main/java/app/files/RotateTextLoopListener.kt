/*
 * Continues a rotating text cycle: each time the animation ends, it posts a RotatingHintRunnable
 * to run two seconds later on the TextView's message queue. That runnable gets the shared counter
 * and text holders, prefix, items and animator, and the Ref holders let listener and runnable work
 * on the same values.
 */
package app.files

import android.animation.Animator
import android.animation.ValueAnimator
import android.widget.TextView
import kotlin.jvm.internal.Ref

class RotateTextLoopListener(
    private val textView: TextView,
    private val counter: Ref.IntRef,
    private val spannable: Ref.ObjectRef<Any?>,
    prefix: String,
    items: List<Any>,
    animator: ValueAnimator
) :
    Animator.AnimatorListener {

    private val prefix: String = prefix

    private val items: List<Any> = items

    private val animator: ValueAnimator = animator

    public override fun onAnimationStart(animation: Animator) {
    }

    public override fun onAnimationEnd(animation: Animator) {
        val runnable: RotatingHintRunnable =
            RotatingHintRunnable(counter, spannable, prefix, items, animator)
        textView.postDelayed(runnable, (2 * 1000).toLong())
    }

    public override fun onAnimationCancel(animation: Animator) {
    }

    public override fun onAnimationRepeat(animation: Animator) {
    }
}
