/*
 * Takes passbook details and a nullable animator and ignores both, so any animator passed in is
 * left as it is.
 */
package app.caldaro.callbacks

import android.animation.ObjectAnimator

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails

object NoOpPassbookRefresh : (EpfoPassbookDetails, ObjectAnimator?) -> Unit {

    override fun invoke(details: EpfoPassbookDetails, animator: ObjectAnimator?) {
        //NO-OP
    }

}
