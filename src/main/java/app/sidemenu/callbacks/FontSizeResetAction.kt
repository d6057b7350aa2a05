/*
 * A no-argument callback that shows a loader over the settings container, saves "large" as the
 * font size preference, and then calls the fragment's restart().
 */
package app.sidemenu.callbacks

import app.files.showLoader
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

class FontSizeResetAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        val binding = fragment.viewDataBinding
        fragment.showLoader(binding.container, binding.container.height.toFloat() / 2f)
        (fragment.viewModel.storageRepository as AppRepository).setStringSharedPreference("PrefFontSize", "large")
        fragment.restart()
    }
}
