/*
 * Holds one parent category of explore documents and formats its document count as two-coloured
 * text.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import `in`.gov.norbelix.negd.g2c.R

data class ExploreParentCategory(
    val name: String,
    val parentCategory: String,
    val count: Int,
    val logo: String,
    val textColor: String,
    val backgroundColor:String,
    val docs: List<ExploreDocument>
) {
    fun totalCount(context: Context): SpannableStringBuilder {
        val res = "$count ${context.getString(R.string.documents)}"
        return SpannableStringBuilder(
            res
        ).apply {
            // For count 12, the text is "12 " plus the documents string. The accent span covers 0
            // to 2, which is the digits, and the primary span runs from 2 to the end, covering the
            // space and the word.
            setSpan(
                ForegroundColorSpan(
                    context.getColor(R.color.ColorAccent)
                ),
                0, count.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(
                    context.getColor(R.color.ColorPrimary)
                ),
                count.toString().length, res.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}
