package ui.view

import android.view.View

/**
 * Returns the parent of a view when that parent is itself a [View], otherwise null.
 */
object ParentViewLookup : (View) -> View? {

    /**
     * A parent that is only a ViewParent and not a View yields null.
     */
    override fun invoke(view: View): View? = view.parent as? View
}
