/*
 * Stops the camera, then finishes the scanner activity.
 */
package scanner

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivity

class CloseScannerAction(private val activity: ScannerActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            stopCamera()
            finish()
        }
    }
}
