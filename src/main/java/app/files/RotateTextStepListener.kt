/*
 * Keeps the text rotation looping: each animation end posts a RotatingTextRunnable two seconds
 * later on the TextView. That runnable advances the shared counter, swaps in the next text and
 * restarts the same animator. So when this listener is attached to that animator, every end
 * schedules the next step.
 */
package app.files

import android.animation.Animator
import android.animation.ValueAnimator
import android.widget.TextView
import kotlin.jvm.internal.Ref

class RotateTextStepListener(
    private val textView: TextView,
    private val counter: Ref.IntRef,
    private val spannable: Ref.ObjectRef<Any>,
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
        val runnable: RotatingTextRunnable =
            RotatingTextRunnable(counter, spannable, prefix, items, animator)
        textView.postDelayed(runnable, (2 * 1000).toLong())
    }

    public override fun onAnimationCancel(animation: Animator) {
    }

    public override fun onAnimationRepeat(animation: Animator) {
    }
}
