/*
 * Posts an empty bundle under the fragment result key "alternate_number", then finishes the
 * add-alternate-number activity.
 */
package app.sidemenu.callbacks

import androidx.core.os.bundleOf
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateMobileNumberActivity

internal class AlternateNumberResultLambda(
    private val activity: AddAlternateMobileNumberActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.supportFragmentManager.setFragmentResult(
            "alternate_number",
            bundleOf()
        )
        activity.finish()
    }
}
