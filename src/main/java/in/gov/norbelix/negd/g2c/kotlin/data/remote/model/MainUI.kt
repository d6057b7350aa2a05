/*
 * Contract for a binding-backed UI item: it supplies its layout, fills its binding, and decides
 * whether another item can replace it, plus a shared helper for coloured count labels.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.databinding.ViewDataBinding
import `in`.gov.norbelix.negd.g2c.R

interface MainUI<T : ViewDataBinding> {

    fun getCountText(
        context: Context, count: String,  initialString: String? = null,
        countColor: Int? = null
    ): SpannableStringBuilder {
        val initialString = initialString ?: context.getString(R.string.view_all)

        // For a label "Docs" and count "12", this gives "Docs (12)", length 9, so the span starts
        // at 9 - 2 - 2 = 5, the "(" index.
        val concatString = "$initialString ($count)"

        val span = SpannableStringBuilder(concatString)
        // Colour the "(count)" part, including its parentheses
        span.setSpan(
            ForegroundColorSpan(countColor ?: context.getColor(R.color.orange_dark)),
            concatString.length - count.length - 2,
            concatString.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return span
    }

    fun layoutId()  : Int
    fun bind(binding: T)
    fun canBeReplacedWith(state: MainUI<out ViewDataBinding>): Boolean
}
