/*
 * Models the rows of a most-searched list as either headers or text entries.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.globalSearch

/**
 * Sealed, so a when over rows covers exactly two kinds.
 */
sealed class MostSearchedListItem{

    data class HeaderItemMostSearched(val header:String): MostSearchedListItem()
    data class TextItemMostSearched(val text:String, val textDepartment:String):MostSearchedListItem()
}
