/*
 * Holds one department, scheme and service record as plain values, with only the members a data
 * class generates.
 */
package `in`.gov.norbelix.negd.g2c.kotlin.data.remote.model.veltelio

import java.io.Serializable

/**
 * Every field is a nullable String that defaults to null, so any subset can be given and the
 * counts and rating stay text that callers must parse. Implementing Serializable lets whole
 * instances go through Java object serialization.
 */
data class DbtServiceData(
    val customMsg     : String? = null,
    val deptId        : String? = null,
    val deptImageUrl  : String? = null,
    val deptName      : String? = null,
    val deptType      : String? = null,
    val deptUrl       : String? = null,
    val deptdesc      : String? = null,
    val image         : String? = null,
    val lang          : String? = null,
    val language      : String? = null,
    val platformList  : String? = null,
    val rating        : String? = null,
    val schemeHitCount : String? = null,
    val schemeId      : String? = null,
    val schemeName    : String? = null,
    val serviceHitCount : String? = null,
    val serviceId     : String? = null,
    val serviceType   : String? = null,
    val serviceUrl    : String? = null,
    val servicedesc   : String? = null,
    val servicename   : String? = null,
    val serviceshortdesc : String? = null,
    val slug          : String? = null
) : Serializable
