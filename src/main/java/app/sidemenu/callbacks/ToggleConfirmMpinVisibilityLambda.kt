/*
 * Toggles masking of the confirm-MPIN field by handing that field and its eye icon, taken from the
 * fragment's binding, to the fragment's shared toggle action.
 */
package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.UpdateMpinFragment

class ToggleConfirmMpinVisibilityLambda(private val fragment: UpdateMpinFragment) : () -> Unit {
    override fun invoke() {
        fragment.invokeVisibilityToggleAction(
            fragment.viewDataBinding.cpbetConfirmMpin,
            fragment.viewDataBinding.ivMpinConfirmMaskEye
        )
    }
}
