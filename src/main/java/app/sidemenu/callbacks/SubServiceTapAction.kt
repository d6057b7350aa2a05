package app.sidemenu.callbacks

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.sidemenu.SubServiceInformation

/**
 * Passes a tapped [SubServiceInformation] to [ServicesAdapter.doOnTapClick].
 *
 * @property owner [ServicesAdapter] whose tap callback is called.
 * @property information [SubServiceInformation] that was tapped.
 */
internal class SubServiceTapAction(private val owner: ServicesAdapter, private val information:SubServiceInformation): () -> Unit {

    /**
     * Calls [ServicesAdapter.doOnTapClick] of [owner] with [information].
     */
    override fun invoke() {
        // information is fixed when the callback is built, so each item needs its own instance;
        // doOnTapClick is read at call time.
        owner.doOnTapClick.invoke(information)
    }
}
