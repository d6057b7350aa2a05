/*
 * Runs as a coroutine block that shows the login dialog. When the dialog returns true, it puts a
 * loader over the activity's root view and calls doOnLoginClick; when it returns false, nothing
 * happens.
 */
package app.torvolin.handlers

import android.view.ViewGroup
import app.files.showLoader
import app.files.showLoginDialog
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity
import kotlinx.coroutines.CoroutineScope

class StateLoginCoroutine(private val activity: StateDocumentsActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val linked = activity.showLoginDialog()

        if (linked) {
            val binding = activity.viewDataBinding
            val root = binding.root as ViewGroup
            activity.showLoader(root)
            activity.doOnLoginClick()
        }
    }
}
