package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.settings.accessibility

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.login.BaseFragment
import databinding.SettingsBinding
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.files.getColorFor
import app.files.getCurrentFont
import app.files.showFontDialog
import app.files.updateStatusBarColor

class AccessibilitySettingsFragment :
    BaseFragment<SideMenuViewModel, SettingsBinding>() {

    override fun getLayoutId(): Int = R.layout.settings

    override fun onViewCreated() {
        requireActivity().updateStatusBarColor(
            getColorFor(R.color.colorF3F3F3)
        )

        // Stored as the string "true" or "false"; toBoolean treats anything but a case-insensitive
        // "true", including the "false" default for a missing key, as off.
        viewDataBinding.mSwitch1.apply {
            isChecked = viewModel.getStringSharedPref(
                "pref_accessibility_dyslexic_enabled", "false"
            ).toBoolean()
        }

        viewDataBinding.mRowOne.apply {
            // getCurrentFont returns a string resource id, so the row shows the localized name of
            // the active font.
            selectedText = getString(getCurrentFont())
            isSelectedTextAvailable = true
        }

        viewDataBinding.mSwitch2.apply {
            isChecked = viewModel.getStringSharedPref(
                "pref_accessibility_haptic_enabled","false")
                .toBoolean()
        }

        viewDataBinding.mTop.visibility = View.GONE
        // Applies the pending binding changes now instead of at the next frame, so the first draw
        // already shows the saved states.
        viewDataBinding.executePendingBindings()
    }

    override fun setViewClickListeners() {
        viewDataBinding.onBackClick = { popBackStack() }
        viewDataBinding.onMoreSettingsClick = {
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }

        // Written back as strings so the toBoolean read in onViewCreated restores the same state.
        viewDataBinding.mSwitch1.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setStringSharedPref("pref_accessibility_dyslexic_enabled", isChecked.toString())
        }
        viewDataBinding.mSwitch2.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setStringSharedPref("pref_accessibility_haptic_enabled", isChecked.toString())
        }
        viewDataBinding.onFontSettingsClick = ::doOnFontClicked
    }

    // Each font choice refreshes the label of the font row
    private fun doOnFontClicked() {
        // The last argument is the saved font size, "normal" if none is stored, so the dialog can
        // open on the current choice.
        showFontDialog(
            { viewDataBinding.mRowOne.selectedText = getString(getCurrentFont()) },
            { viewDataBinding.mRowOne.selectedText = getString(getCurrentFont()) },
            { viewDataBinding.mRowOne.selectedText = getString(getCurrentFont()) },
            { viewDataBinding.mRowOne.selectedText = getString(getCurrentFont()) },
            viewModel.getStringSharedPref(
                "PrefFontSize", "normal"
            )
        )
    }
}
