package `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view that shows long text cut to a few lines and opens it fully on [toggle] (the
 * description tap); a second toggle cuts it again.
 */
class ViewMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var expanded = false

    init {
        applyState()
    }

    /** Switches between the cut and the full text. */
    fun toggle() {
        expanded = !expanded
        applyState()
    }

    /** The text as it shows now: the first lines when cut, all of it when open. */
    fun visibleText(): String {
        val full = text?.toString() ?: ""
        if (expanded || layout == null) return full
        val lines = minOf(layout.lineCount, COLLAPSED_LINES)
        if (lines == 0) return ""
        return full.substring(0, layout.getLineEnd(lines - 1).coerceAtMost(full.length))
    }

    private fun applyState() {
        if (expanded) {
            maxLines = Int.MAX_VALUE
            ellipsize = null
        } else {
            maxLines = COLLAPSED_LINES
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    companion object {
        private const val COLLAPSED_LINES = 3
    }
}
