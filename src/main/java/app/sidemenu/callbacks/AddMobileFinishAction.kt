package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateMobileNumberActivity

/**
 * Finishes [AddAlternateMobileNumberActivity] when invoked.
 *
 * @property activity [AddAlternateMobileNumberActivity] to finish.
 */
internal class AddMobileFinishAction(private val activity:AddAlternateMobileNumberActivity): () -> Unit {

    /**
     * Finishes [activity].
     */
    override fun invoke() {
        // The activity lifecycle does the finishing; this callback holds nothing else.
        activity.finish()
    }
}
