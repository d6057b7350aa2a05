/*
 * Serves clicks from many screens through one View.OnClickListener. The constructor pairs a target
 * object with an integer clickId, and onClick picks the branch for that id and casts target to the
 * type that branch expects. Ids 0 to 22 each have their own branch, and any other id falls through
 * to the last one. Nothing checks the pairing in advance, so a target of the wrong type for its id
 * fails with a ClassCastException only when the view is clicked. The branches clear search fields,
 * dismiss dialogs, retry loads or request the microphone permission.
 */
package app.sidemenu.callbacks

import android.Manifest
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.skydoves.powermenu.AbstractPowerMenu
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.UmangApplication
import `in`.gov.norbelix.negd.g2c.kotlin.ui.browser.BrowserWebActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.AllStatesActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.TorvolinGlobalSearchActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.MyDocumentsActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.torvolin.view.StateDocumentsActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.notifications.center.NotificationCenterViewModel
import `in`.gov.norbelix.negd.g2c.kotlin.ui.service.servicelist.ServiceListActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryDetailsFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFilterDialogFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment
import app.databinding.FilterListBinding
import app.databinding.FilterSheetBinding
import app.databinding.SearchBarBinding
import app.databinding.ServiceDetailBinding2
import app.files.audioPermissionIsNotGranted
import app.files.isBiometricLoginEnabled
import app.files.launchMain
import app.files.removeError
import app.files.showAudioRecordingDialog
import app.files.visible
import app.helpers.getSelectedLocale
import app.ui.logAnalyticsClickActionEvent
import app.servicelist2.ServiceListFragment
import app.servicetag.ui.ServiceTagDialog
import app.caldaro.callbacks.CompleteProfile
import app.caldaro.callbacks.DocumentsState
import app.emergency.EmergencyContactSheet
import app.emergency.EssentialDetailFragment
import app.jalledex.JalleDexDialogFragment
import app.quickservice.QuickServiceBottomFragment
import app.dbt.detail.CydaRelDetailsFragment
import app.scheme.dashboard.SchemeDashboardFragment

/**
 * target is held for as long as this listener stays attached to a view, and clickId is fixed when
 * the listener is built.
 */
class ClickHandler(
    private val target: Any,
    private val clickId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickId) {
            0 -> {
                // Retry: hide the error view, show progress and reload the department details.
                val fragment = target as ServiceDirectoryDetailsFragment
                val binding = fragment.viewDataBinding as ServiceDetailBinding2
                // The error layout is hidden and the loading bar shown before the request starts,
                // so the progress indicator is up for the whole reload.
                binding.progressErrorLayout.container.visibility = View.GONE
                binding.loadingBar.visible()

                // Each retry sends the same inputs: the app-wide selected locale and the serviceId
                // from the fragment's navigation arguments.
                fragment.viewModel.getDepartmentDetails(
                    UmangApplication.selectedLocaleGlobal.getSelectedLocale(),
                    fragment.args.serviceId
                )
            }
            1 -> {
                // Clear the search, hide the keyboard and show the full state list again.
                val fragment = target as ServiceDirectoryFilterDialogFragment
                val binding = fragment.viewDataBinding as FilterSheetBinding

                binding.etSearch.editableText.clear()
                val imm = fragment.requireActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // If the fragment has no view, the window token is null and the keyboard request
                // has no effect.
                imm.hideSoftInputFromWindow(fragment.view?.windowToken, 0)

                binding.ivSearchIcon.visible()
                fragment.removeError(binding.flBody)

                val combinedList = fragment.combinedList
                val stateListAdapter = binding.rvStates.adapter as StateListAdapter
                // Resubmitting combinedList replaces whatever filtered list the adapter holds, so
                // every state appears again once the query is cleared.
                stateListAdapter.submitList(combinedList)
            }
            2 -> {
                // Ask for confirmation before switching biometric login.
                val fragment = target as SettingsFragment
                // Nothing is shown unless ensureMpinSet returns true, and the prompt then runs
                // inside launchMain.
                if (fragment.ensureMpinSet()) {
                    fragment.launchMain {
                        fragment.promptManager.onUseBiometricEnabled(
                            titleId = R.string.confirm_safety_preference_change,
                            descriptionId = if (fragment.viewModel.isBiometricLoginEnabled()) {
                                R.string.disable
                            } else {
                                R.string.enable
                            }
                        )
                    }
                }
            }
            3 -> {
                // Back on the side menu: closes the side menu's activity.
                val fragment = target as SideMenuFragment
                // Finishes the hosting activity rather than popping a fragment, so every screen in
                // that activity closes with it.
                fragment.requireActivity().finish()
            }
            4 -> {
                val adapter = target as SubProfileAdapter
                // The adapter only forwards the click, and the add action itself is handled by its
                // listener.
                adapter.listener.onAddSubProfileClicked()
            }
            5 -> {
                val dialog = target as ServiceTagDialog
                dialog.dismiss()
            }
            6 -> {
                val view = target as CompleteProfile
                view.onProfileCompleteClick.invoke()
            }
            7 -> {
                val view = target as DocumentsState
                // The documents stored on the same object are passed on, so the callback gets the
                // list that object holds at click time.
                view.onViewAllClick.invoke(view.documents)
            }
            8 -> {
                (target as ServiceListActivity).onBackPressedDispatcher.onBackPressed()
            }
            9 -> {
                val fragment = target as EssentialDetailFragment
                fragment.dismiss()
            }
            10 -> {
                val sheet = target as EmergencyContactSheet
                sheet.dismiss()
            }
            11 -> {
                // Log the close action before dismissing the important-update dialog.
                val fragment = target as JalleDexDialogFragment
                // requireActivity throws once the fragment is detached, so the event is logged
                // before dismiss is called.
                fragment.requireActivity().logAnalyticsClickActionEvent(
                    "Close_Imp_U_And",
                    "Imp_U_And",
                    "important_update_event"
                )
                fragment.dismiss()
            }
            12 -> {
                (target as FilterListBinding).searchEditText.setText("")
            }
            13 -> {
                val fragment = target as QuickServiceBottomFragment
                fragment.dismiss()
            }
            14 -> {
                (target as AbstractPowerMenu<*, *>).dismiss()
            }
            15 -> {
                // Retry loading the DBT services.
                val fragment = target as CydaRelDetailsFragment
                // The retry reuses the cydaRelData already stored on the fragment, so no new input
                // is gathered.
                fragment.viewModel.getDbtServices(fragment.cydaRelData)
            }
            // The activity's viewModel is cast to NotificationCenterViewModel before the reload,
            // which passes the fixed arguments shown.
            16 -> {
                // Retry loading the notifications.
                val activity = target as NotificationCenterActivity
                (activity.viewModel as NotificationCenterViewModel)
                    .getAllNotifications(1, "")
            }
            17 -> {
                (target as BrowserWebActivity).finish()
            }
            18 -> {
                // Clear the search text and show the search icon again.
                val binding = (target as ServiceListFragment).viewDataBinding
                // The search field lives inside the app bar's own nested binding, reached through
                // appBar.binding.
                binding.appBar.binding.searchEditText.editableText.clear()
                binding.appBar.binding.searchIcon.visible()
            }
            19 -> {
                // Clear the search text and show the search icon again.
                val activity = target as AllStatesActivity
                val binding = activity.viewDataBinding
                binding.searchEdit.editableText.clear()
                binding.searchIcon.visible()
            }
            20 -> {
                // Mic click: request RECORD_AUDIO if missing, else start voice search.
                val activity = target as TorvolinGlobalSearchActivity
                // When RECORD_AUDIO is missing, only the permission request is launched. The
                // recording dialog opens only on a click made while the permission is already
                // granted.
                if (activity.audioPermissionIsNotGranted())
                    activity.pickerLauncher.launch(Manifest.permission.RECORD_AUDIO)
                else
                    activity.showAudioRecordingDialog(activity.audioSearchQueryCallback)
            }
            21 -> {
                // Clear the search text and show the search icon again.
                val activity = target as MyDocumentsActivity
                val binding = activity.viewDataBinding
                binding.searchEdit.editableText.clear()
                binding.ivSearchIcon.visible()
            }
            22 -> {
                // Clear the search text and show the search icon again.
                val activity = target as StateDocumentsActivity
                val binding = activity.viewDataBinding as SearchBarBinding
                binding.searchInput.editableText.clear()
                binding.ivSearchIcon.visible()
            }
            else -> {
                // Mic click: request RECORD_AUDIO if missing, else start voice search.
                val fragment = target as SchemeDashboardFragment
                // Any id outside 0 to 22 lands here, for example 23 or -1, so the target must then
                // be a SchemeDashboardFragment.
                val requiredActivity = fragment.requireActivity()
                // This works like the mic branch above: a missing permission only launches the
                // request, and the dialog is shown through the fragment's activity.
                if (requiredActivity.audioPermissionIsNotGranted())
                    fragment.resultLauncher.launch(Manifest.permission.RECORD_AUDIO)
                else
                    fragment.requireActivity().showAudioRecordingDialog(fragment.audioSearchQueryCallback)
            }
        }
    }
}
