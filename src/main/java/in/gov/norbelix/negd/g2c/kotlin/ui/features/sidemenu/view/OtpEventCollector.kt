/*
 * Reacts to the outcome of a forgot-MPIN OTP request made by AccountRecoveryEmailOrPhoneFragment.
 * The loader is removed first for every event. Both success events open the OTP screen with four
 * values: the fragment's mobile and email arguments, a flow tag that tells the SMS path from the
 * email path, and the rtry value from the response. An error shows its reason as a toast.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view

import androidx.navigation.fragment.findNavController
import af.EmailOrPhoneOtpEvents
import `in`.gov.norbelix.negd.g2c.R
import kotlinx.coroutines.flow.FlowCollector
import app.files.removeLoader
import app.files.showToast
import app.sidemenu.callbacks.AccountRecoveryEmailOrPhoneDirections as AccountRecoveryEmailOrPhoneFragmentDirections

class OtpEventCollector(private val fragment: AccountRecoveryEmailOrPhoneFragment) :
    FlowCollector<EmailOrPhoneOtpEvents> {
    override suspend fun emit(value: EmailOrPhoneOtpEvents) {
        with(fragment) {

            removeLoader()

            when (value) {

                is EmailOrPhoneOtpEvents.OnOtpSent -> {

                    // Navigating only while still on this destination skips late or repeated
                    // events. The Navigation library throws when an action is not valid from the
                    // current destination, for example once the OTP screen is already open.
                    if (findNavController().currentDestination?.id == R.id.accountRecoveryEmailOrPhoneFragment) {
                        findNavController().navigate(
                            AccountRecoveryEmailOrPhoneFragmentDirections()
                                .actionAccountRecoveryEmailOrPhoneFragmentToOtpFragment(
                                    args.mobile,
                                    args.email,
                                    "forgot_mpin",
                                    value.registerResponse.pd.rtry
                                )
                        )
                    }
                }

                is EmailOrPhoneOtpEvents.OnOtpSentEmail -> {

                    // Same guard as above. Only the flow tag "forgot_mpin_email" differs, which
                    // marks this as the email path.
                    if (findNavController().currentDestination?.id == R.id.accountRecoveryEmailOrPhoneFragment) {
                        findNavController().navigate(
                            AccountRecoveryEmailOrPhoneFragmentDirections()
                                .actionAccountRecoveryEmailOrPhoneFragmentToOtpFragment(
                                    args.mobile,
                                    args.email,
                                    "forgot_mpin_email",
                                    value.registerResponse.pd.rtry
                                )
                        )
                    }

                }

                is EmailOrPhoneOtpEvents.OnError -> showToast(value.reason)

            }

        }
    }

}
