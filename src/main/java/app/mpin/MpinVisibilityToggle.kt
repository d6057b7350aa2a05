/*
 * No-argument callback that passes the MPIN field and its eye icon view to the fragment's
 * invokeVisibilityToggleAction.
 */
package app.mpin

import `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment

class MpinVisibilityToggle(
        private val fragment: SetupMpinSheetDialogFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.invokeVisibilityToggleAction(fragment.viewDataBinding.cpbetMpin, fragment.viewDataBinding.ivMpinMaskEye)
        }
    }
