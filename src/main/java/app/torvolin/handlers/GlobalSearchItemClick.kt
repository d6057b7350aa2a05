/*
 * Handles a tap on a global search result. Linked users go straight to the document's dynamic
 * form, and everyone else is asked to log in first.
 */
package app.torvolin.handlers

import app.files.launchMain
import app.files.showLoader
import app.files.showLoginDialog
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.TorvolinElasticSearchItem
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.toDocument
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity

class GlobalSearchItemClick(private val activity: TorvolinGlobalSearchActivity) :
    (TorvolinElasticSearchItem) -> Unit {
    override fun invoke(it: TorvolinElasticSearchItem) {
        val isLinked = activity.viewModel.storageRepository
            .getStringSharedPreference("PrefTorvolinLinked", "")
        // Only a stored value of Y, in any letter case, counts as linked.
        if (isLinked.equals("Y", true)) {
            activity.openDynamicForm(it.toDocument())
        } else {
            activity.launchMain {
                // Login starts only if the suspending dialog returns true, and the loader covers
                // the container meanwhile.
                if (activity.showLoginDialog()) {
                    val container = activity.viewDataBinding.container
                    activity.showLoader(container)
                    activity.doOnLoginClick()
                }
            }

        }
    }
}
