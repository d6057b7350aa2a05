/*
 * Holds a drawable icon and its title text for one menu entry.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.graphics.drawable.Drawable

data class MenuItem(
    val icon: Drawable,
    val title: String
)
