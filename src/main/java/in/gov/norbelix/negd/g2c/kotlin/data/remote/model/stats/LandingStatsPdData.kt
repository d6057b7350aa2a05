/*
 * Holds service, department, hit, user and transaction totals plus a transaction date, all as
 * nullable strings that default to null.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.stats

/**
 * Counts arrive as text, so any arithmetic or numeric comparison must parse them first, and a
 * missing field stays null.
 */
data class LandingStatsPdData(

    val billServiceCount: String? = null,
    val centerDeptCount: String? = null,
    val centerServiceCount: String? = null,
    val stateDeptCount: String? = null,
    val stateServiceCount: String? = null,
    val totalDept: String? = null,
    val totalHits: String? = null,
    val totalRegisteredUser: String? = null,
    val totalServie: String? = null,
    val totalTransactionCount: String? = null,
    val transDate: String? = null
)
