/*
 * Builds a SkylineVideoHelper on the fragment's host activity as a lazy initializer;
 * requireActivity throws if it runs before the fragment is attached.
 */
package app.ui.pin

import `in`.gov.norbelix.negd.g2c.kotlin.utils.helpers.SkylineVideoHelper

internal class FragmentSkylineHelperProvider(
    private val fragment: LockRippleBottomSheet
) : () -> SkylineVideoHelper {
    override fun invoke(): SkylineVideoHelper {
        return SkylineVideoHelper(fragment.requireActivity())
    }
}
