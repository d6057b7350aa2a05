/*
 * Starts the guest home screen, building its intent from the fragment's activity, which must be
 * attached.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.ui.loginsignup

import app.files.getGuestUserHomeIntent

class GuestHomeLambda2(
    private val fragment: LoginFragment,
) : () -> Unit {
    override fun invoke() = fragment.run { startActivity(requireActivity().getGuestUserHomeIntent()) }
}
