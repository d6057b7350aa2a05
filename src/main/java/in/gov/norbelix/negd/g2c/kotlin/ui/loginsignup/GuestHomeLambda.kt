/*
 * Launches the guest-user home screen from RegisterFragment, building the intent from the
 * fragment's host activity.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.files.getGuestUserHomeIntent

internal class GuestHomeLambda(private val fragment: RegisterFragment) : () -> Unit {
    override fun invoke() {
        val activity = this.fragment.requireActivity()
        fragment.startActivity(activity.getGuestUserHomeIntent())
    }
}
