/*
 * Contract for starting and stopping auto-scroll on any data-binding view binding.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

import androidx.databinding.ViewDataBinding

interface AutoScrollable {

    fun <T : ViewDataBinding> startAutoScroll(binding: T)

    fun <T : ViewDataBinding> stopAutoScroll(binding: T)

}
