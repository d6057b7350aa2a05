/*
 * No-argument callback that forwards each invocation to the held fragment's doOnSetMpinClick.
 */
package app.mpin

import `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment

class SetMpinClickReference(
        private val fragment: SetupMpinSheetDialogFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.doOnSetMpinClick()
        }
    }
