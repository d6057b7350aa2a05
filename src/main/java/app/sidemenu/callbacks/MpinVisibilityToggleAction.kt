package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.UpdateMpinFragment

// Toggles the masking of the MPIN input via its mask-eye icon.
class MpinVisibilityToggleAction(
    private val fragment: UpdateMpinFragment,
) : () -> Unit {
    /**
     * The MPIN field and eye icon are read from the binding each time this runs, not at
     * construction.
     */
    override fun invoke() {
        fragment.invokeVisibilityToggleAction(
            fragment.viewDataBinding.cpbetMpin,
            fragment.viewDataBinding.ivMpinMaskEye
        )
    }
}
