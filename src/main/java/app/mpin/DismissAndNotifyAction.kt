/*
 * No-argument callback that dismisses the fragment and then calls its backCallback, in that order.
 */
package app.mpin

import `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment

class DismissAndNotifyAction(
        private val fragment: SetupMpinSheetDialogFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.dismiss()
            fragment.backCallback()
        }
    }
