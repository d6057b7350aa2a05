package app.accessibility.lambdas

import app.files.showLoader
import app.helpers.restartApp
import app.repository.AppRepository
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.settings.accessibility.AccessibilitySettingsFragment

/**
 * Saves font size "small" behind a loader shown at half the container height.
 */
class SmallFontClick(private val fragment: AccessibilitySettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.showLoader(
            fragment.viewDataBinding.container,
            fragment.viewDataBinding.container.height / 2f
        )
        (fragment.viewModel.storageRepository as AppRepository).setStringSharedPreference(
            "PrefFontSize",
            "small"
        )
        // Runs last so the size is already stored before the restart.
        fragment.requireActivity().restartApp(fragment.viewModel)
    }

}
