/*
 * No-argument callback that passes the confirm MPIN field and its eye icon view to the fragment's
 * invokeVisibilityToggleAction.
 */
package app.mpin

import `in`.gov.norbelix.negd.g2c.kotlin.ui.mpin.setmpin.SetupMpinSheetDialogFragment

class ConfirmMpinVisibilityToggle(
        private val fragment: SetupMpinSheetDialogFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.invokeVisibilityToggleAction(fragment.viewDataBinding.cpbetConfirmMpin, fragment.viewDataBinding.ivMpinConfirmMaskEye)
        }
    }
