package app.sidemenu.callbacks

import android.content.DialogInterface
import app.files.inAppReviewFlow
import `in`.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.FragmentRatingDialog

/**
 * "Rate us on the store" after a high rating: the store's review sheet opens and the rating dialog
 * closes.
 */
class RatingSubmitCallback(private val fragment: FragmentRatingDialog) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        fragment.activity?.inAppReviewFlow()
        dialog.dismiss()
        fragment.dismissAllowingStateLoss()
    }
}
