/*
 * Applies the chosen language string in the view model first, then runs the init request for that
 * same string.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SelectLanguageFragment

suspend fun changeLanguage(fragment: SelectLanguageFragment, str: String) {
    fragment.viewModel.changeLanguage(str)
    fragment.viewModel.doInitRequest(fragment.requireContext(), str)
}
