/*
 * Handles each profile result sent to the add-alternate-number fragment, and always removes the
 * loader first. On an OTP retry it navigates to the OTP screen. On a failure it shows a dialog
 * with the reason. On a successful update it either shows the response's rd text in a dialog, or
 * posts an empty "alternate_number" fragment result and pops back.
 */
package app.sidemenu.callbacks

import app.auth.result.OtpRetry
import app.auth.result.ProfileResult
import app.auth.result.ProfileUpdated
import app.auth.result.ReasonFailure
import androidx.core.os.bundleOf
import app.files.getSupportFragmentManager
import app.files.removeLoader
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.ui.AppUtils
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AccountRecoveryActivityNew
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateMobileNumberFragment
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuActivity
import kotlinx.coroutines.flow.FlowCollector

class AlternateNumberEventCollector(private val fragment: AddAlternateMobileNumberFragment) : FlowCollector<ProfileResult> {
    override suspend fun emit(value: ProfileResult) {
        with(fragment) {
            fragment.removeLoader(fragment.viewDataBinding.container)
            // A result that is none of ProfileUpdated, OtpRetry or ReasonFailure only gets the
            // loader removal.
            if (value !is ProfileUpdated) {
                if (value is OtpRetry) {
                    // OTP navigation happens only under SideMenuActivity or
                    // AccountRecoveryActivityNew; any other host activity gets no navigation.
                    if (fragment.requireActivity() is SideMenuActivity || fragment.requireActivity() is AccountRecoveryActivityNew) {
                        // The OTP screen receives the typed number, a null argument, the
                        // "add_alternate_mobile_number" tag and the result's retry value, in that
                        // order.
                        findNavController(fragment).takeIf { it.currentDestination?.id == R.id.addAlternateMobileNumberFragment }?.navigate(MobileNavActionsHolder.instance.actionAddAlternateMobileNumberFragmentToOtpFragment(viewDataBinding.input.text.toString(), null, "add_alternate_mobile_number", value.retry))
                    }
                } else if (value is ReasonFailure) {
                    fragment.requireContext().let { ctx ->
                        val reason = value.reasonString ?: fragment.getString(value.reasonRes ?: R.string.something_went_wrong)
                        AppUtils.showInfoDialog(ctx, reason, EmptyUnitActionOne)
                    }
                }
            } else {
                val rd = value.response.rd
                if (rd != null) {
                    AppUtils.showInfoDialog(fragment.requireActivity(), rd, AlternateNumberResultHandler(fragment))
                } else {
                    // The result is set before popping, so the screen underneath can react to it
                    // when it comes back.
                    fragment.getSupportFragmentManager().setFragmentResult("alternate_number", bundleOf())
                    findNavController(fragment).popBackStack()
                }
            }
        }
    }
}
