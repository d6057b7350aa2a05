/*
 * Holds one bookmarked service's details, with every property a non-null String, including
 * flag-like ones such as isfav. Because it implements java.io.Serializable, the whole record can
 * be written out with standard Java serialization.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.services

import java.io.Serializable

data class BookmarkedServiceData(

    val serviceId: String,

    val uid: String,

    val serviceName: String,

    val cgid: String,

    val description: String,

    val shortDes: String,

    val url: String,

    val state: String,

    val tag: String,

    val image: String,

    val lang: String,

    val flag: String,

    val source: String,

    val isfav: String,

    val language: String,

    val platformList: String,

    val multicatname: String
) : Serializable
