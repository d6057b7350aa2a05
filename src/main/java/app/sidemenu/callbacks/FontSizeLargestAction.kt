/*
 * Sets the font size preference to largest and shows a loader at half the container's height. It
 * then calls the fragment's restart so the new setting is used.
 */
package app.sidemenu.callbacks

import app.files.showLoader
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

internal class FontSizeLargestAction(
    private val fragment: SettingsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showLoader(fragment.viewDataBinding.container, fragment.viewDataBinding.container.height / 2f)
        val storageRepository = fragment.viewModel.storageRepository as AppRepository
        storageRepository.setStringSharedPreference("PrefFontSize", "largest")
        fragment.restart()
    }
}
