/*
 * Collects user-data events from the side-menu view model and applies fetched data to the side
 * menu. It binds the data, saves the name to shared preferences and sets up the profile view. It
 * then colours the completion meter and score chip by one of three bands and labels the language
 * checkbox with the user's locale. Binding changes are flushed at the end, so all of them appear
 * together.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import android.content.res.ColorStateList

import app.files.getColorFor
import app.files.getUserLocale
import `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel

import `in`.gov.norbelix.negd.g2c.databinding.FragmentSideMenuBinding
import utils.LanguageUtils

import kotlinx.coroutines.flow.FlowCollector

/* Data binding and flow handling */
internal class UserDataCollector(
    private val fragment: SideMenuFragment,
    private val binding: FragmentSideMenuBinding
) : FlowCollector<SideMenuViewModel.UserDataEvent> {
    override suspend fun emit(value: SideMenuViewModel.UserDataEvent) {
        when (value) {
            is SideMenuViewModel.UserDataEvent.UserDataFetched -> {
                val data = value.userData
                // The data goes to the fragment's own binding, while the meter, chip and checkbox
                // below use the binding passed to this collector.
                fragment.viewDataBinding.userData = data

                (fragment.viewModel as SideMenuViewModel).setStringSharedPref(
                    "PrefUserName", data.nam ?: ""
                )
                // A null name becomes an empty string both in the stored preference and in the
                // profile.
                fragment.bindUserProfile(data.nam ?: "")

                // A missing or unparseable value gives 0. For example, "72.5" becomes 72.5f.
                binding.profileCompletionProgress.progress = data.pc?.toFloatOrNull() ?: 0f
                // The score is the progress in whole tenths, truncated. For example, 72.5 becomes
                // 72, which becomes 7 and shows as "7/10".
                binding.profileScoreChip.text = (binding.profileCompletionProgress.progress.toInt() / 10).toString() + "/10"
                // The bands are inclusive at the top. For example, 20 falls in the first band, 60
                // in the second and 60.5 in the third.
                if (binding.profileCompletionProgress.progress <= 20) {
                    // Each band sends two colours to the meter and reuses them on the chip, the
                    // first as text colour and the second as background.
                    binding.profileCompletionProgress.setProgressColors(
                        getColorFor(fragment, 2131100430),
                        getColorFor(fragment, 2131100427)
                    )
                    binding.profileScoreChip.setTextColor(getColorFor(fragment, 2131100430))
                    binding.profileScoreChip.chipBackgroundColor = ColorStateList.valueOf(
                        getColorFor(fragment, 2131100427)
                    )
                } else if (binding.profileCompletionProgress.progress <= 60) {
                    binding.profileCompletionProgress.setProgressColors(
                        getColorFor(fragment, 2131100432),
                        getColorFor(fragment, 2131100429)
                    )
                    binding.profileScoreChip.setTextColor(getColorFor(fragment, 2131100432))
                    binding.profileScoreChip.chipBackgroundColor = ColorStateList.valueOf(
                        getColorFor(
                            fragment,
                            2131100429
                        )
                    )
                } else {
                    binding.profileCompletionProgress.setProgressColors(
                        getColorFor(fragment, 2131100431),
                        getColorFor(fragment, 2131100428)
                    )
                    binding.profileScoreChip.setTextColor(getColorFor(fragment, 2131100431))
                    binding.profileScoreChip.chipBackgroundColor = ColorStateList.valueOf(
                        getColorFor(fragment, 2131100428)
                    )
                }

                // The checkbox shows the display name of the user's current locale.
                binding.languageCheckBox.text = LanguageUtils.getLanguageNameFromLocaleName(
                    fragment.requireActivity(),
                    getUserLocale(fragment.viewModel)
                )
                // Applies pending data-binding changes immediately instead of waiting for the next
                // frame.
                binding.executePendingBindings()
            }
            is SideMenuViewModel.UserDataEvent.UserDataError -> {

            }
        }
    }
}
