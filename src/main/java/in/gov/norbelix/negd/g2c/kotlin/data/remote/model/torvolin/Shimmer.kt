/*
 * Declares generic hooks to start and stop shimmering on any ViewDataBinding subtype.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import androidx.databinding.ViewDataBinding

interface Shimmer {
    fun <T : ViewDataBinding> startShimmer(binding: T)
    fun <T : ViewDataBinding> stopShimmer(binding: T)
}
