/*
 * Holds the text of a single chip item.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model

data class ChipItemList(val chipItem: String)
