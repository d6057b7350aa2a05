/*
 * Creates a new SkylineVideoHelper bound to the given PinActivity on each call, so it can serve as
 * a lazy initializer.
 */
package app.ui.pin

import `in`.gov.norbelix.negd.g2c.kotlin.ui.applock.PinActivity
import `in`.gov.norbelix.negd.g2c.kotlin.utils.helpers.SkylineVideoHelper

internal class PinSkylineHelperProvider(
    private val activity: PinActivity
) : () -> SkylineVideoHelper {
    override fun invoke(): SkylineVideoHelper {
        return SkylineVideoHelper(activity)
    }
}
