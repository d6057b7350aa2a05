package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.FragmentRatingDialog

/**
 * Forwards the "Continue" click with the selected rating to
 * [FragmentRatingDialog.doOnContinueClick].
 *
 * @property dialog [FragmentRatingDialog] that handles the click.
 */
internal class RatingContinueRef(private val dialog: FragmentRatingDialog) : (Float) -> Unit {

    /**
     * Calls [FragmentRatingDialog.doOnContinueClick] on [dialog].
     *
     * @param f selected rating.
     */
    override fun invoke(f: Float) {
        // No rounding or range check happens here; the Float reaches the dialog as given.
        dialog.doOnContinueClick(f)
    }
}
