package `in`.gov.norbelix.negd.g2c.kotlin.utils.widgets.commonappbar

/**
 * One filter chip of a list app bar: the key it filters by and the text the chip shows.
 */
data class CommonListAppBarFilter(
    val key: String,
    val value: String
)
