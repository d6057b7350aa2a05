/*
 * Holds how many ratings fell at each star level, from five down to one.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.govstore

data class StarRatingCountGovStore(
    var fiveStarCount: Int,
    var fourStarCount: Int,
    var threeStarCount: Int,
    var twoStarCount: Int,
    var oneStarCount: Int
)
