/*
 * Asks the user to confirm logout. Only a yes shows a loader over the container and starts the
 * view model's logout with the fragment's context.
 */
package app.torvolin.handlers

import app.files.showLoader
import app.ui.showAlertDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvoLinFragment

internal suspend fun handleLogout(fragment: TorvoLinFragment) {
    if (fragment.showAlertDialog(R.string.logout, R.string.want_to_logout, R.string.yes)) {
        fragment.showLoader(fragment.viewDataBinding.container, fragment.resources.getDimension(R.dimen.spacing_xxhuge))
        fragment.viewModel.logoutUser(fragment.requireContext())
    }
}
