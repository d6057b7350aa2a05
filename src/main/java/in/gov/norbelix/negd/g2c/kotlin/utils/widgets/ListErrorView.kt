package `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The empty or error state of the list screens: an image, a title, a detail line and an action
 * button, hidden until a screen shows it. The list screens name its parts differently, so each
 * part is also reachable under those names (container, title, detail, action).
 */
class ListErrorView(context: Context) : LinearLayout(context) {

    @JvmField
    val errorImage = ImageView(context)

    @JvmField
    val errorTitle = TextView(context)

    @JvmField
    val errorDetail = TextView(context)

    @JvmField
    val errorAction = Button(context)

    @JvmField
    val errorContainer: View = this

    @JvmField
    val errorRoot: View = this

    @JvmField
    val rootLayout: View = this

    @JvmField
    val errorText: TextView = errorTitle

    @JvmField
    val titleText: TextView = errorTitle

    @JvmField
    val errorDescription: TextView = errorDetail

    @JvmField
    val errorSubtitle: TextView = errorDetail

    @JvmField
    val subtitleText: TextView = errorDetail

    @JvmField
    val errorMessage: TextView = errorDetail

    @JvmField
    val retryButton: Button = errorAction

    @JvmField
    val actionText: Button = errorAction

    @JvmField
    val errorActionLayout: View = errorAction

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(errorImage)
        addView(errorTitle)
        addView(errorDetail)
        addView(errorAction)
        visibility = View.GONE
    }

    companion object {
        /** The error view of the screen [root]: the one it holds, or a new one added to it. */
        @JvmStatic
        fun attachTo(root: View): ListErrorView {
            if (root is ViewGroup) {
                for (i in 0 until root.childCount) {
                    val child = root.getChildAt(i)
                    if (child is ListErrorView) return child
                }
                val view = ListErrorView(root.context)
                root.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                return view
            }
            return ListErrorView(root.context)
        }
    }
}
