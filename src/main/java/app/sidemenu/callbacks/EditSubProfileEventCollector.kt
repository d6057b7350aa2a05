/*
 * Applies each SideMenuEvent to EditAndViewSubProfileFragment. Fetched sub-profile data is stored
 * on the fragment and copied into the form fields, the profile image initial and the gender radio
 * group. API errors, deletions and updates show a custom info dialog. On deletion the dialog's
 * callback pops back; on update it runs the edit-dismiss action. Delete and non-admin edit events
 * are also logged to analytics.
 */
package app.sidemenu.callbacks

import android.view.View
import app.files.removeLoader
import app.helpers.setupProfileImageInitial
import app.ui.logAnalyticsMultipleProfileEvent
import app.ui.showCustomInfoDialog
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.EditAndViewSubProfileFragment
import kotlinx.coroutines.flow.FlowCollector
import sidemenu.ShowInfoPopupApiError
import sidemenu.SideMenuEvent
import sidemenu.SubProfileDataFetched
import sidemenu.SubProfileDeleted
import sidemenu.SubProfileUpdated

/** Collects side menu events for EditAndViewSubProfileFragment. */
internal class EditSubProfileEventCollector(
    private val fragment: EditAndViewSubProfileFragment,
) : FlowCollector<SideMenuEvent> {
    override suspend fun emit(event: SideMenuEvent) {
        // The loader on the binding's container is removed before the when, so it is cleared for
        // every event type.
        fragment.requireActivity().removeLoader(fragment.viewDataBinding.container)
        when (event) {
            is SubProfileDataFetched -> {
                val binding = fragment.viewDataBinding
                fragment.generalPdData = event.subProfileData
                // The subtitle is visible only when isUserAdmin returns true; false or null hides
                // it.
                binding.subtitle.visibility = if (fragment.viewModel.isUserAdmin() == true) View.VISIBLE else View.GONE
                // generalPdData was just assigned from the event, so a null subProfileData leaves
                // every field as it was.
                if (fragment.generalPdData != null) {
                    binding.secondDobField.inputField.setText(event.subProfileData?.nam)
                    fragment.generalPdData!!.setupProfileImageInitial(binding.relationField.labelView, binding.relationField.progressButton)
                    binding.countryField.valueView.text = event.subProfileData?.relation
                    binding.dobField.valueView.text = event.subProfileData?.dob
                    // A missing picture is stored as an empty string instead of null.
                    fragment.profilePic = fragment.generalPdData?.pic ?: ""
                    // Gender matching ignores case: "m" or "M" selects rbMale. Any value other
                    // than M, F or T, including null, clears the selection.
                    if (event.subProfileData?.gndr.equals("M", true)) {
                        binding.relationPicker.radioGroup.check(R.id.rbMale)
                    } else if (event.subProfileData?.gndr.equals("F", true)) {
                        binding.relationPicker.radioGroup.check(R.id.rbFemale)
                    } else if (event.subProfileData?.gndr.equals("T", true)) {
                        binding.relationPicker.radioGroup.check(R.id.rbOther)
                    } else {
                        binding.relationPicker.radioGroup.clearCheck()
                    }
                }
            }
            is ShowInfoPopupApiError -> {
                // An empty reason shows no dialog.
                if (event.reason.isNotEmpty()) {
                    fragment.requireActivity().showCustomInfoDialog(event.reason)
                }
            }
            is SubProfileDeleted -> {
                fragment.requireActivity().logAnalyticsMultipleProfileEvent("Delete Profile_MP_And")
                if (event.message.isNotEmpty()) {
                    // The dismiss lambda builds a new SubProfilePopBackClick on each call and
                    // forwards the dialog's argument to it.
                    fragment.requireActivity().showCustomInfoDialog(event.message) { SubProfilePopBackClick(fragment)(it) }
                }
            }
            is SubProfileUpdated -> {
                // The edit event is logged only for non-admin users; a null result from
                // isUserAdmin counts as non-admin.
                if (!(fragment.viewModel.isUserAdmin() == true)) {
                    fragment.requireActivity().logAnalyticsMultipleProfileEvent("Edit Profile_MP_And")
                }
                if (event.message.isNotEmpty()) {
                    fragment.requireActivity().showCustomInfoDialog(event.message) { EditProfileDialogDismissAction(fragment)(it) }
                }
            }

            else -> Unit
        }
    }
}
