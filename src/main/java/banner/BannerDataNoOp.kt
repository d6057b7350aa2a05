/*
 * A BannerData callback that ignores its argument, shared through one companion instance.
 */
package banner

import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.banner.BannerData

class BannerDataNoOp : (BannerData) -> Unit {
    override fun invoke(data: BannerData) {}

    companion object {
        val noOpInstance = BannerDataNoOp()
    }
}
