/*
 * Holds one category record as immutable, non-null fields.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin

/**
 * Priority is stored as text, so comparing priorities orders them lexically rather than
 * numerically.
 */
data class ApiCategory(val catId: String,
                       val id : String,
                       val catDescription : String,
                       val priority : String,
                       val issuersCount : Int)
