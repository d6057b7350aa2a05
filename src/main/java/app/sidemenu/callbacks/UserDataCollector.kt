/*
 * Turns side menu events into what the menu shows. When user data arrives, it stores the fetched
 * name, swaps in a translated name if one is saved, and binds the data to the profile. Admin users
 * then get a progress bar and chip coloured by value, while other users get the chip hidden and
 * the bar zeroed. It also shows the name of the user's language. Error events and any other event
 * type change nothing.
 */
package app.sidemenu.callbacks

import android.content.res.ColorStateList
import android.view.View
import app.databinding.SideMenuBinding
import app.files.getColorFor
import app.files.getUserLocale
import app.helpers.getLanguageNameFromLocaleName
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment
import kotlinx.coroutines.flow.FlowCollector
import sidemenu.SideMenuEvent
import sidemenu.UserDataFetchError
import sidemenu.UserDataFetched

class UserDataCollector(
    private val fragment: SideMenuFragment,
    private val binding: SideMenuBinding
) : FlowCollector<SideMenuEvent> {
    override suspend fun emit(value: SideMenuEvent) {
        // A side menu that its host replaced (another start screen) before its view came up has nothing to show.
        if (!fragment.isAdded) return
        when (value) {
            is UserDataFetched -> {
                // data is changed in place: nam may be overwritten below, so the fetched value is
                // saved to PrefUserName first.
                val data = value.userData
                fragment?.viewModel?.setStringSharedPref("PrefUserName", data.nam ?: "")
                // Only a non-empty stored translation replaces nam; a missing or empty preference
                // keeps the fetched value.
                if (
                    (fragment?.viewModel?.getStringSharedPref("pref_user_name_translated", "")?.length
                        ?: 0) > 0
                ) {
                    data.nam =
                        fragment?.viewModel?.getStringSharedPref("pref_user_name_translated", "")
                }
                // The binding gets data after the name swap, so the views show the translated name
                // whenever one exists.
                fragment.viewDataBinding.userData = data
                fragment.setupProfile(data.nam ?: "")
                if (fragment.viewModel.isUserAdmin()) {
                    // A missing or non-numeric pc becomes 0F; for example "45" gives 45F.
                    binding.progressIndicator.progress = (data.pc?.toFloatOrNull() ?: 0F)
                    // The chip shows tenths by integer division: 45F becomes 45 / 10 = 4, giving
                    // "4/10", and 100F gives "10/10".
                    binding.trackChip.text =
                        binding.progressIndicator.progress.toInt().div(10).toString() + "/" + "10"
                    // The accessibility text combines the profile label with the same chip text.
                    binding.scrollBody.contentDescription = fragment.getString(
                        R.string.dashboard_profile_percent_talkback, fragment.getString(R.string.lbl_profile),
                        binding.trackChip.text
                    )
                    // The thresholds include their upper bound: 20F is red, anything above 20F up
                    // to 60F is orange, and anything above 60F is green.
                    if (binding.progressIndicator.progress <= 20F) {
                        binding.progressIndicator.setProgressColors(
                            fragment.getColorFor(R.color.progress_red),
                            fragment.getColorFor(R.color.progress_red_tra)
                        )
                        binding.trackChip.setTextColor(fragment.getColorFor(R.color.progress_red))
                        binding.trackChip.chipBackgroundColor =
                            ColorStateList.valueOf(fragment.getColorFor(R.color.progress_red_tra))
                    } else if (binding.progressIndicator.progress <= 60F) {
                        binding.progressIndicator.setProgressColors(
                            fragment.getColorFor(R.color.progress_orange),
                            fragment.getColorFor(R.color.progress_orange_tra)
                        )
                        binding.trackChip.setTextColor(
                            fragment.getColorFor(R.color.progress_orange)
                        )
                        binding.trackChip.chipBackgroundColor =
                            ColorStateList.valueOf(fragment.getColorFor(R.color.progress_orange_tra))
                    } else {
                        binding.progressIndicator.setProgressColors(
                            fragment.getColorFor(R.color.progress_green),
                            fragment.getColorFor(R.color.progress_green_tra)
                        )
                        binding.trackChip.setTextColor(fragment.getColorFor(R.color.progress_green))
                        binding.trackChip.chipBackgroundColor =
                            ColorStateList.valueOf(fragment.getColorFor(R.color.progress_green_tra))
                    }
                } else {
                    // Non-admins see no chip and a bar at zero, drawn with one colour for both
                    // track and indicator.
                    binding.trackChip.visibility = View.GONE
                    binding.progressIndicator.setProgressColors(
                        fragment.getColorFor(R.color.trackCompletedColor),
                        fragment.getColorFor(R.color.trackCompletedColor)
                    )
                    binding.progressIndicator.progress = 0F
                }
                // versionText receives the display name of the locale stored for the user.
                binding.versionText.text = getLanguageNameFromLocaleName(
                    fragment.requireActivity(),
                    fragment.viewModel.getUserLocale()
                )
                // Applies the binding changes at once rather than waiting for the next frame, so
                // the menu is up to date when emit returns.
                binding.executePendingBindings()
            }
            is UserDataFetchError -> {
                // do nothing
            }

            else -> {
                // do Nothing
            }
        }
    }
}
