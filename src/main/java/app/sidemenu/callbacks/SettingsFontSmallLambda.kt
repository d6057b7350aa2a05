/*
 * Sets the font size to small. It shows a loader on the settings container with half the
 * container's height, stores "small" under PrefFontSize, and then calls restart.
 */
package app.sidemenu.callbacks

import app.files.showLoader
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

class SettingsFontSmallLambda(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.showLoader(
            fragment.viewDataBinding.container, fragment.viewDataBinding.container.height / 2f
        )
        (fragment.viewModel.storageRepository as AppRepository).setStringSharedPreference("PrefFontSize", "small")
        fragment.restart()
    }
}
