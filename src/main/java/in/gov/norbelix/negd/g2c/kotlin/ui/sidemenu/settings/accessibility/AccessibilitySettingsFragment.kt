/*
 * Builds the accessibility settings screen, with a dyslexic font switch, a font size row and a
 * haptic switch, each backed by a string preference read and written through SideMenuViewModel.
 * onViewCreated fills the controls from the stored values, and setViewClickListeners wires the
 * handlers that write them back. The dyslexic switch only takes effect after the user confirms a
 * dialog, which hands the choice to DyslexicToggleConfirm. The font row opens a dialog with four
 * choice handlers and the current size.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.settings.accessibility

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.login.BaseFragment
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.accessibility.lambdas.DyslexicToggleConfirm
import app.accessibility.lambdas.LargeFontClick
import app.accessibility.lambdas.LargestFontClick
import app.accessibility.lambdas.NormalFontClick
import app.accessibility.lambdas.SmallFontClick
import app.databinding.SettingsBinding2
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel
import app.files.getColorFor
import app.files.getCurrentFont
import app.files.showFontDialog
import app.files.updateStatusBarColor

class AccessibilitySettingsFragment :
    BaseFragment<SideMenuViewModel, SettingsBinding2>() {

    override fun getLayoutId(): Int = R.layout.fragment_accessibility_settings

    override fun onViewCreated() {
        requireActivity().updateStatusBarColor(
            getColorFor(R.color.colorF3F3F3)
        )

        viewDataBinding.mSwitch1.apply {
            // The preference holds "true" or "false" as text; toBoolean gives true only for "true"
            // in any letter case, so a missing or unexpected value leaves the switch off.
            isChecked = viewModel.getStringSharedPref(
                "pref_accessibility_dyslexic_enabled", "false"
            ).toBoolean()
        }

        viewDataBinding.mRowOne.apply {
            // getCurrentFont yields a string resource id, which is resolved here and shown as the
            // row's selected value.
            setSelectedText(getString(getCurrentFont()))
            setIsSelectedTextAvailable(true)
        }

        viewDataBinding.mSwitch2.apply {
            isChecked = viewModel.getStringSharedPref(
                "pref_accessibility_haptic_enabled","false")
                .toBoolean()
        }

        viewDataBinding.mTop.visibility = View.GONE
        // Applies the pending binding changes now rather than on the next frame, so the screen
        // shows the loaded state at once.
        viewDataBinding.executePendingBindings()
    }

    override fun setViewClickListeners() {
        viewDataBinding.onBackClick = { findNavController().popBackStack() }
        viewDataBinding.onMoreSettingsClick = {
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }

        // The isPressed check skips changes made in code, such as the reset done by the cancel
        // button, so that reset does not open a second dialog.
        viewDataBinding.mSwitch1.setOnCheckedChangeListener { switch, isChecked ->
            // The font applies after a restart, which the user confirms; declining puts the switch
            // back.
            if (!switch.isPressed) return@setOnCheckedChangeListener
            // setCancelable(false) means back presses and outside taps cannot dismiss the dialog,
            // so the user must pick a button and the switch always ends up confirmed or restored.
            AlertDialog.Builder(requireActivity())
                .setMessage(R.string.dyslexic_font_restart_message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok) { dialog, _ -> DyslexicToggleConfirm(isChecked, this)(dialog) }
                .setNegativeButton(R.string.cancel) { _, _ -> switch.isChecked = !isChecked }
                .show()
        }
        // Unlike the dyslexic switch, the haptic switch is saved straight away with no
        // confirmation, stored as the text form of the boolean.
        viewDataBinding.mSwitch2.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setStringSharedPref("pref_accessibility_haptic_enabled", isChecked.toString())
        }
        viewDataBinding.onFontSettingsClick = ::doOnFontClicked
    }

    // Each font choice is stored and the app restarts with it
    fun doOnFontClicked() {
        // The last argument is the stored size, which defaults to "normal" when no size has been
        // saved, so the dialog can mark the current choice.
        showFontDialog(
            SmallFontClick(this),
            NormalFontClick(this),
            LargeFontClick(this),
            LargestFontClick(this),
            viewModel.getStringSharedPref(
                "PrefFontSize", "normal"
            )
        )
    }
}
