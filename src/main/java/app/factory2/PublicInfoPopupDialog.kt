/*
 * Shows a centered popup with a location code computed from the user's stored latitude and
 * longitude, plus close and copy actions. While wiring the click callbacks, it reads both
 * coordinate preferences through the view model, converts them with getDIGIPIN and writes the
 * result into messageText. CopyTextAction later reads that same text back out of the binding.
 * onStart resizes the window to 92% of the screen width with content height, but only when both
 * the dialog and its window are non-null.
 */
package app.factory2

import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import app.databinding.DialogBinding
import app.login.BaseBindingDialogFragment
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.publicinfo.PublicInfoPopupViewModel

class PublicInfoPopupDialog : BaseBindingDialogFragment<PublicInfoPopupViewModel, DialogBinding>() {

    companion object {}

    override fun getLayoutId(): Int = R.layout.dialog

    override fun onViewCreated() {}

    override fun setViewClickListeners() {
        viewDataBinding.setOnCloseClick(DismissDialogAction(this))
        viewDataBinding.setOnCopyClick(CopyTextAction(this, viewDataBinding))
        val lat = viewModel.getStringSharedPref("PrefUserLat", "0").toDouble()
        val lon = viewModel.getStringSharedPref("PrefUserLon", "0").toDouble()
        val digipin: String = getDIGIPIN(lat, lon)
        viewDataBinding.messageText.text = digipin
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            // Get the existing LayoutParams from the window attributes.
            val params = window.attributes
            // The width below is truncated toward zero, so a 1080 px screen gives 1080 * 0.92 =
            // 993.6, which becomes 993.
            val displayMetrics = resources.displayMetrics
            // Set width to 92% of the screen width
            params.width = (displayMetrics.widthPixels * 0.92).toInt()

            // Set height to WRAP_CONTENT to adjust to content
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Apply the modified params back to the window
            window.attributes = params
            // Center the dialog window
            window.setGravity(Gravity.CENTER)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Splits the box from latitude 2.5 to 38.5 and longitude 63.5 to 99.5 into a 4x4 grid ten
     * times. Each pass narrows the box to the matched cell and appends that cell's grid character.
     */
    fun getDIGIPIN(latitude: Double, longitude: Double): String {
        // Validate bounds
        if (latitude < 2.50 || latitude > 38.50) return "Latitude Out of range"
        if (longitude < 63.50 || longitude > 99.50) return "Longitude Out of range"

        var minLat = 2.50
        var maxLat = 38.50
        var minLong = 63.50
        var maxLong = 99.50
        val digiPinGrid = arrayOf(
            arrayOf("F", "C", "9", "8"),
            arrayOf("J", "3", "2", "7"),
            arrayOf("K", "4", "5", "6"),
            arrayOf("L", "M", "P", "T")
        )
        val pinCode = StringBuilder()

        for (level in 1..10) {
            val latStep = (maxLat - minLat) / 4
            val longStep = (maxLong - minLong) / 4
            var row = 0
            var col = 0

            // Scan the latitude bands from north to south; row 0 if none matches
            minLat = maxLat - latStep
            // Example at level 1 with latitude 28.6: the step is 9, and band 0 is [29.5, 38.5),
            // which misses. Band 1 is [20.5, 29.5), which matches, so row is 1 and the bounds
            // become 20.5 to 29.5.
            for (i in 0 until 4) {
                if (latitude >= minLat && latitude < maxLat) {
                    row = i
                    break
                }
                maxLat = minLat
                minLat -= latStep
            }
            // Scan the longitude bands from west to east; stays on the last band once the east edge is reached
            var nextMaxLong = minLong + longStep
            for (j in 0 until 4) {
                if (longitude >= minLong && longitude < nextMaxLong) {
                    col = j
                    break
                }
                if (minLong + longStep < maxLong) {
                    minLong = nextMaxLong
                    nextMaxLong += longStep
                } else {
                    col = j
                }
            }
            // minLong already sits on the matched band's west edge, so this sets the east edge and
            // leaves the next level inside that band.
            maxLong = nextMaxLong

            pinCode.append(digiPinGrid[row][col])

            // Hyphens after the 3rd and 6th characters give ten grid characters in the form
            // XXX-XXX-XXXX.
            if (level == 3 || level == 6) {
                pinCode.append("-")
            }

            if (level == 1 && digiPinGrid[row][col] == "0") return "Out of Bound"
        }

        return pinCode.toString()
    }

}
