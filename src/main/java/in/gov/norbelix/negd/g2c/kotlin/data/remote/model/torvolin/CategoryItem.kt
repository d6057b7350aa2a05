/*
 * Holds one category row's id, texts and optional drawables, bound into each list item.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

import android.graphics.drawable.Drawable

data class CategoryItem(
    val id: String,
    val title: String,
    val description: String,
    val background: Drawable?,
    val titleBackground: Drawable?
)
