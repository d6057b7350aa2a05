/*
 * Forwards a flash button press to the scanner activity's doOnFlashClick handler.
 */
package scanner

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivity

class FlashToggleReference(private val activity: ScannerActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            doOnFlashClick()
        }
    }
}
