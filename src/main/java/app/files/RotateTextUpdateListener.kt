/*
 * On every animation frame, attaches a VerticalOffsetSpan built from the current animated value
 * over start..end of the SpannableString in the shared holder, then assigns it back to the
 * TextView. Both kind branches do the same thing, and the holder is re-read on each frame.
 */
package app.files

import android.animation.ValueAnimator
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import app.ui.VerticalOffsetSpan
import kotlin.jvm.internal.Ref

class RotateTextUpdateListener(
    private val spannable: Ref.ObjectRef<Any>,
    private val start: Int,
    private val end: Int,
    private val textView: TextView,
    private val kind: Int
) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * animatedValue must be a Float, as from ValueAnimator.ofFloat, and start..end must lie within
     * the current string, or setSpan throws IndexOutOfBoundsException.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        run {
            when (kind) {
                0 ->
                    (spannable.element as SpannableString).setSpan(
                        VerticalOffsetSpan(animation.animatedValue as Float),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                else -> (spannable.element as SpannableString).setSpan(
                    VerticalOffsetSpan(animation.animatedValue as Float),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        textView.text = spannable.element as CharSequence
    }
}
