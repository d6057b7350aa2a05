/*
 * Routes every account-settings screen event from the OTP view model's shared flow into an
 * OtpStateCollector while the calling coroutine runs.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.OtpFragment

class OtpAccountSettingsCollector(private val fragment: OtpFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.accountSettingsScreenEventsSharedFlow.collect(
            OtpStateCollector(fragment)
        )
    }
}
