/*
 * Handles fragment results for the settings screen, split by kind. With kind 0, a verify_mpin
 * result leads to the change-mobile screen, passing the returned pin and the mobile number from
 * the args. With any other kind, the listener reads the chosen delete type. It then builds a
 * request and launches either a soft delete or a permanent account delete.
 */
package app.sidemenu.callbacks

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.files.launchMain
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.DeleteRequest
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SettingsFragment

/**
 * Fragment result listeners for SettingsFragment.
 * [kind] 0 handles the MPIN verification result, any other value the account delete choice.
 */

class SettingsResultListener(private val fragment: SettingsFragment, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> {
                // With kind 0, any request key other than "verify_mpin" is ignored.
                when (requestKey) {
                    "verify_mpin" -> {
                        with(fragment) {
                            // Both !! operators throw if the bundle has no "pin" string or the
                            // args have no mobile number.
                            findNavController(fragment).navigate(SettingsNavActionsHolder.instance.actionSettingsFragmentToChangeMobileNumberFragment(result.getString("pin")!!, fragment.args.mobile!!))
                        }
                    }
                }
            }
            else -> {
                // A missing delete type, or a value other than the two handled below, does
                // nothing.
                result.getString("account_settings_delete_type")?.let { type ->
                    when (type) {
                        "account_settings_delete_temporary" -> with(fragment) {
                            DeleteRequest().apply {
                                initCommonParams(requireContext(), fragment.viewModel.storageRepository)
                                // Both delete branches build the same request with an empty mpin;
                                // they differ only in which view model call is launched.
                                mpin = ""
                            }.also {
                                launchMain { fragment.viewModel.trySoftDeleteProfile(it) }
                            }
                        }
                        "account_settings_delete_permanent" -> with(fragment) {
                            DeleteRequest().apply {
                                initCommonParams(requireContext(), fragment.viewModel.storageRepository)
                                mpin = ""
                            }.also {
                                launchMain { fragment.viewModel.deleteAccount(it) }
                            }
                        }
                    }
                }
            }
        }
    }
}
