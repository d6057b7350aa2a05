/*
 * View factory that returns an existing view after removing it from any ViewGroup parent, since a
 * view can have only one parent.
 */
package dashboard2

import android.content.Context
import android.view.View
import android.view.ViewGroup

internal class ViewDetacher(private val view: View) : (Context) -> View {
    override fun invoke(it: Context): View {
        val parent = view.parent
        (parent as? ViewGroup)?.removeView(view)
        return view
    }
}
