/*
 * Click callback that forwards to the side menu fragment's QR code handler.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.SideMenuFragment

class SideMenuQrCodeRef(private val fragment: SideMenuFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.doOnQRCodeClick()
    }
}
