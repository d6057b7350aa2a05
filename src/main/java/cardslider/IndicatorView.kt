/*
 * Styles one dot of a card-slider indicator row. changeIndicatorAppearanceState picks one of five
 * states from the position, the parent's child count and the first, last and contains checks on
 * indicator.i, then sets margin, scale and visibility to match. changeIndicatorDrawableState swaps
 * the background and resizes the view to the drawable. Call it before the appearance method, since
 * it also resets margins.
 */
package cardslider

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.github.islamkhsh.CardSliderIndicator

/**
 * indicator view representation
 */
@SuppressLint("ViewConstructor")
internal class IndicatorView(
    private val indicator: CardSliderIndicator,
    context: Context
) : View(context) {

    private val hiddenScale = 0.5f

    /**
     * change ui appearance of indicator view
     * remove / show / hide - and also scale indicator view depending on its state
     */
    fun changeIndicatorAppearanceState(
        position: Int
    ) {
        // Index of the final child; with 5 children this is 4.
        val lastPosition = indicator.childCount.minus(1)
        val state = when {
            // The edge checks come before the contains checks, so an end of indicator.i that is
            // neither position 0 nor the last child shrinks instead of showing at full size.
            // Example: with 10 children and i.first of 3, position 3 shrinks, but if i.first were
            // 0 it would stay full size.
            position != 0 && position == indicator.i.first -> IndicatorState.STATE_FIRST_INDICATOR_VIEW_NOT_SHOWING
            position != lastPosition && position == indicator.i.last -> IndicatorState.STATE_LAST_INDICATOR_VIEW_NOT_SHOWING
            position == lastPosition && indicator.i.contains(position) -> IndicatorState.STATE_LAST_INDICATOR_SHOWING
            indicator.i.contains(position) -> IndicatorState.STATE_INDICATOR_SHOWING
            else -> IndicatorState.STATE_INDICATOR_NOT_SHOWING
        }.let {
            // -1 means every indicator is shown
            if (indicator.indicatorsToShow == -1) {
                // A value of -1 overrides the computed state, so every dot shows at full size with
                // the regular margin, the last dot included.
                IndicatorState.STATE_INDICATOR_SHOWING
            } else {
                it
            }
        }
        when (state) {
            IndicatorState.STATE_INDICATOR_SHOWING -> {
                // The cast throws unless layoutParams is margin-based; the LinearLayout params set
                // by changeIndicatorDrawableState qualify.
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = indicator.indicatorMargin.toInt()
                }
                scaleX = 1f
                scaleY = 1f
                visibility = View.VISIBLE
            }
            IndicatorState.STATE_INDICATOR_NOT_SHOWING -> {
                // GONE, not INVISIBLE, so hidden dots take no room in the row.
                visibility = View.GONE
            }
            IndicatorState.STATE_LAST_INDICATOR_SHOWING -> {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // No end margin, so the final dot sits flush with the row's end.
                    marginEnd = 0
                }
                scaleX = 1f
                scaleY = 1f
                visibility = View.VISIBLE
            }
            IndicatorState.STATE_FIRST_INDICATOR_VIEW_NOT_SHOWING -> {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = indicator.indicatorMargin.toInt()
                }
                // Edge dots stay visible but drop to half size.
                scaleX = hiddenScale
                scaleY = hiddenScale
                visibility = View.VISIBLE
            }
            IndicatorState.STATE_LAST_INDICATOR_VIEW_NOT_SHOWING -> {
                layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    marginEnd = 0
                }
                scaleX = hiddenScale
                scaleY = hiddenScale
                visibility = View.VISIBLE
            }
        }
    }

    fun changeIndicatorDrawableState(drawableState: Drawable) {
        background = drawableState
        // New params reset every margin to zero, so changeIndicatorAppearanceState must run
        // afterwards to restore marginEnd.
        layoutParams = LinearLayout.LayoutParams(
            drawableState.intrinsicWidth,
            drawableState.intrinsicHeight
        )
    }

}
