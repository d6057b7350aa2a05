package `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view

import app.databinding.CardOptionsBinding
import app.files.getColorFor
import app.files.updateStatusBarColor
import app.login.BaseFragment
import app.sidemenu.callbacks.DarkModeBackAction
import app.ui.listeners.ClickListener
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

/**
 * The side menu's dark mode screen: three options (system, dark, light). A tap stores the choice
 * in "pref_ui_selected_theme" and applies it at once.
 */
class DarkModeFragment : BaseFragment<SideMenuViewModel, CardOptionsBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_dark_mode

    override fun setViewClickListeners() {}

    override fun onViewCreated() {
        requireActivity().updateStatusBarColor(getColorFor(R.color.neutral50))
        val binding = viewDataBinding
        binding.setOnBackClick(DarkModeBackAction(this))

        val options = listOf(binding.rbSystemMode, binding.rbDarkMode, binding.rbLightMode)
        // The stored choice is checked; nothing stored counts as light mode, as when applying.
        val selected = when (viewModel.getStringSharedPref("pref_ui_selected_theme", "theme_light_mode")) {
            "theme_system_mode" -> binding.rbSystemMode
            "theme_dark_mode" -> binding.rbDarkMode
            else -> binding.rbLightMode
        }
        for (button in options) {
            button.isChecked = button == selected
            button.setOnClickListener(ClickListener(options, button, 9, this))
        }
    }
}
