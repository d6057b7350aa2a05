/*
 * Same behaviour as OpenAppSettingsFragmentLambda: opens app settings from the fragment's
 * activity, failing if the fragment is detached.
 */
package dashboard

import app.files.openAppSettings
import `in`.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment

internal class OpenAppSettingsLambda(
    private val fragment: MyUmangDashboardFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().openAppSettings()
    }
}
