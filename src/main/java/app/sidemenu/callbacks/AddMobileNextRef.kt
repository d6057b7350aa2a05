package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.AddAlternateMobileNumberActivity

/**
 * Forwards the "Next" click with the entered number to
 * [AddAlternateMobileNumberActivity.doOnNextClick].
 *
 * @property activity [AddAlternateMobileNumberActivity] that handles the click.
 */
internal class AddMobileNextRef(private val activity:AddAlternateMobileNumberActivity): (String) -> Unit {

    /**
     * Calls [AddAlternateMobileNumberActivity.doOnNextClick] on [activity].
     *
     * @param imeNumber entered mobile number.
     */
    override fun invoke(imeNumber: String) {
        // The number is passed exactly as entered; validation and formatting are left to
        // doOnNextClick.
        activity.doOnNextClick(imeNumber)
    }
}
