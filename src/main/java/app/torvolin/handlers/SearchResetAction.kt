/*
 * Resets the global search screen: it shows the search icon, empties the input field, then
 * restores the initial list through setInitialList.
 */
package app.torvolin.handlers

import app.files.visible
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity

class SearchResetAction(
    private val activity: TorvolinGlobalSearchActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewDataBinding.ivSearchIcon.visible()
        activity.viewDataBinding.mInput.setText("")
        activity.setInitialList()
    }
}
