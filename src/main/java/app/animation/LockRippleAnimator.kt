package app.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import java.util.WeakHashMap

/**
 * The ripple around the lock icon of the app-lock screens: the two rings grow and fade out in turn
 * while the icon pulses gently. Starting again restarts it; stopping puts the views back at rest.
 */
object LockRippleAnimator {

    private const val RIPPLE_MILLIS = 1600L

    /** The running animation of each lock icon, so that it can be stopped. */
    private val running = WeakHashMap<View, Animator>()

    fun startLockRipple(rippleOuter: View, rippleMiddle: View, lockIcon: View) {
        stopLockRipple(rippleOuter, rippleMiddle, lockIcon)
        val set = AnimatorSet()
        set.playTogether(
            ring(rippleOuter, 0L),
            ring(rippleMiddle, RIPPLE_MILLIS / 2),
            pulse(lockIcon)
        )
        running[lockIcon] = set
        set.start()
    }

    fun stopLockRipple(rippleOuter: View, rippleMiddle: View, lockIcon: View) {
        running.remove(lockIcon)?.cancel()
        for (view in listOf(rippleOuter, rippleMiddle, lockIcon)) {
            view.scaleX = 1f
            view.scaleY = 1f
            view.alpha = 1f
        }
    }

    private fun ring(view: View, delay: Long): Animator {
        val set = AnimatorSet()
        set.playTogether(
            repeat(ObjectAnimator.ofFloat(view, View.SCALE_X, 0.6f, 1.2f)),
            repeat(ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.6f, 1.2f)),
            repeat(ObjectAnimator.ofFloat(view, View.ALPHA, 0.8f, 0f))
        )
        set.duration = RIPPLE_MILLIS
        set.startDelay = delay
        return set
    }

    private fun pulse(view: View): Animator {
        val set = AnimatorSet()
        set.playTogether(
            repeat(ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.08f), ValueAnimator.REVERSE),
            repeat(ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.08f), ValueAnimator.REVERSE)
        )
        set.duration = RIPPLE_MILLIS / 2
        return set
    }

    private fun repeat(animator: ObjectAnimator, mode: Int = ValueAnimator.RESTART): ObjectAnimator {
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = mode
        return animator
    }
}
