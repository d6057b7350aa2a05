/*
 * Reacts to decoded barcodes by stopping the camera for each one. If the launching intent's
 * "is_barcode" extra is true, the display value is returned as "scanResult" with RESULT_OK and the
 * activity finishes. Otherwise the raw value is used: an empty value shows the error dialog, a
 * valid URL is handled as a link, and anything else appears in a data dialog.
 */
package scanner

import android.app.Activity
import android.content.Intent
import barcode.BarcodeWrapper
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.scanner.ScannerActivity

class BarcodeResultHandler(private val activity: ScannerActivity) : (List<BarcodeWrapper>) -> Unit {
    override fun invoke(barcodes: List<BarcodeWrapper>) {
        for (barcode in barcodes) {
            activity.apply {
                stopCamera()
                // The extra defaults to false, so a missing extra takes the on-screen path.
                if (intent != null && intent.getBooleanExtra("is_barcode", false)) {
                    val returnIntent = Intent()
                    returnIntent.putExtra("scanResult", barcode.displayValue)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else {
                    barcode.rawValue.let {
                        when {
                            // This check comes first, so isValidUrl only receives a non-empty
                            // string.
                            it == null || it.isEmpty() -> showQrErrorDialog()
                            isValidUrl(it) -> handleUrl(it)
                            else -> showDataDialog(it)
                        }
                    }
                }
            }
        }
    }
}
