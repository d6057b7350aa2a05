package oe

import androidx.databinding.ViewDataBinding
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI

/**
 * A new state of the store home page's sections. [forceRefresh] asks the screen to redraw the
 * whole list (a removal) rather than diff it.
 */
data class SectionListsUpdate(
    val list: List<MainUI<out ViewDataBinding>>,
    val forceRefresh: Boolean = true
)
