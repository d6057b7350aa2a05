package govstore

import androidx.databinding.ViewDataBinding
import `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.MainUI

/** A new state of the sections of an app's details page. */
data class MainUIListUpdate(val list: List<MainUI<out ViewDataBinding>>)
