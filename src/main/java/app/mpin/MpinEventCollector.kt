/*
 * Turns each SetupResult from the MPIN setup flow into UI work on the sheet fragment. The loader
 * is always removed first. A successful set goes to onMpinSet, an MAS result closes the sheet, and
 * a failure shows an info dialog unless the sheet's context is CommonWebViewActivity.
 */
package app.mpin

import app.files.removeLoader
import app.ui.ExceptionUtils.printException
import app.ui.showInfoDialog
import kotlinx.coroutines.flow.FlowCollector
import `in`.gov.norbelix.negd.g2c.R
import `in`.gov.norbelix.negd.g2c.kotlin.ui.commonwebview.CommonWebViewActivity
import `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment

class MpinEventCollector(private val fragment: SetupMpinSheetDialogFragment) : FlowCollector<SetupResult> {
    override suspend fun emit(value: SetupResult) {
        fragment.removeLoader()
        when (value) {
            is OnSetResult -> {
                fragment.onMpinSet(value.rc, value.rd)
            }
            is MasFailedResult -> {
                val isFromCommonWebView = fragment.context is CommonWebViewActivity
                try {
                    // Any exception from dismiss is logged and swallowed, so the collector keeps
                    // receiving later results.
                    fragment.dismiss()
                } catch (ex: Exception) {
                    printException(ex)
                }
            }
            is FailedResult -> {
                if (fragment.context !is CommonWebViewActivity) {
                    fragment.requireContext().showInfoDialog(
                        value.reason ?: (fragment
                            .getString(R.string.please_try_again)), NoOpAction
                    )
                }
            }
            else -> {}
        }
    }
}
