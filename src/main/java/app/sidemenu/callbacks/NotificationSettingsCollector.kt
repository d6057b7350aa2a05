/*
 * Collects the notification settings shared flow into an emitter bound to the same fragment; the
 * call suspends until cancelled, since a shared flow never completes.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.NotificationSettingFragment

class NotificationSettingsCollector(
    private val fragment: NotificationSettingFragment
) {
    suspend operator fun invoke() {
        fragment.viewModel.notificationSettingsScreenSharedFlow.collect(
            NotificationSettingEmitter(
                fragment
            )
        )
    }
}
